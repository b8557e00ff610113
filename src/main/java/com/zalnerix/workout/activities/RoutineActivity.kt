/*
 * Hosts the routine navigation graph and hands it the workout header id from the launching intent
 * as the start argument "idWorkoutHeader".
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity

class RoutineActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RoutineActivityBinding.inflate(
            layoutInflater)
        setContentView(binding.root)
        val extras = intent.extras
        // With no extras the id is -1; with extras that lack ROUTINE_KEY, Bundle.getInt gives 0
        // instead.
        val idWorkoutHeader = extras?.getInt("ROUTINE_KEY") ?: -1
        binding.firstView.let {
            val navHostFragment =
                supportFragmentManager.findFragmentById(it.id) as NavHostFragment
            val navController = navHostFragment.navController
            navController.setGraph(R.navigation.routine_navigation,
                bundleOf("idWorkoutHeader" to idWorkoutHeader))
        }
    }

}
