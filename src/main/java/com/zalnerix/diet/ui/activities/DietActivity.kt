/*
 * Hosts the diet navigation graph and, when created, picks the first screen to show from the
 * dietDay argument. requestLOPD wins over generateDiet and opens the consent screen, passing
 * generateDiet along in a bundle. Otherwise generateDiet opens the diet generator, and anything
 * else opens the diet display, with the day parcel or with no arguments. Each navigation runs only
 * while the current destination is dietFragment, so nothing is pushed when the graph already
 * stands elsewhere, such as after a restored back stack.
 */
package com.zalnerix.diet.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import app.diet.args.DietActivityArgs
import com.zalnerix.diet.R
import com.zalnerix.diet.databinding.ActivityDietBinding

class DietActivity : BaseActivity() {
    /**
     * Despite its name and type, this holds the activity's navigation arguments, read lazily from
     * the launching intent's extras.
     */
    private val viewModel: DietActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDietBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws ClassCastException if the container with this id is not a
        // NavHostFragment.
        val hostFragment = supportFragmentManager.findFragmentById(R.id.activity_diet) as NavHostFragment
        val navController = hostFragment.navController
        val diet = viewModel.dietDay
        if (diet != null) {
            if (diet.requestLOPD) {
                val bundle = Bundle().apply {
                    putBoolean("generateDiet", diet.generateDiet)
                }
                navController.currentDestination?.let {
                    if (R.id.dietFragment == it.id) {
                        navController.navigate(R.id.show_lopd, bundle)
                    }
                }
            } else if (diet.generateDiet) {
                navController.currentDestination?.let {
                    if (R.id.dietFragment == it.id) {
                        navController.navigate(R.id.generate_diet, null)
                    }
                }
            } else {
                val bundle = Bundle().apply { putParcelable("dietDay", diet) }
                navController.currentDestination?.let {
                    if (R.id.dietFragment == it.id) {
                        navController.navigate(R.id.show_diet, bundle)
                    }
                }
            }
        } else {
            // With no dietDay argument, show_diet is opened with no bundle at all.
            navController.currentDestination?.let {
                if (R.id.dietFragment == it.id) {
                    navController.navigate(R.id.show_diet, null)
                }
            }
        }
    }
}
