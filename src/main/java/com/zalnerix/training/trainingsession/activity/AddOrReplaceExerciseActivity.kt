/*
 * Opens the add-or-replace exercise screen: the activity reads its launch state from the intent
 * extras, inflates its layout, takes the NavController of the embedded NavHostFragment and passes
 * the state's action and basic data on to that screen.
 */
package com.zalnerix.training.trainingsession.activity

import addreplace.ActionToAddReplaceExerciseFragment
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityAddOrReplaceExerciseBinding
import navargs.AddOrReplaceExerciseState

class AddOrReplaceExerciseActivity : BaseActivity() {
    /**
     * Despite its name, this holds navigation arguments read from the launching intent's extras.
     */
    val viewModel: AddOrReplaceExerciseState by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAddOrReplaceExerciseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        val directions = ActionToAddReplaceExerciseFragment(
            action = viewModel.action,
            basicData = viewModel.basicData
        )
        val currentDestination = navController.currentDestination
        // Only navigate when the current destination still offers the action
        if (currentDestination?.getAction(R.id.btm_addReplaceExerciseFragment) != null) {
            // navigate can throw IllegalArgumentException when the current destination lacks the
            // action, which the check above keeps from happening.
            navController.navigate(directions)
        }
    }
}
