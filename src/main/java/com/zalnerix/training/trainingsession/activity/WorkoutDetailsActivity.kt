/*
 * Passes a workout's details into the navigation graph: the activity reads a WorkoutDetailsState
 * from its intent extras, takes the NavController of the embedded NavHostFragment and navigates to
 * the details screen with the state's exercise, title, lists and display flags.
 */
package com.zalnerix.training.trainingsession.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import base.BaseActivity
import com.zalnerix.training.R
import com.zalnerix.training.databinding.ActivityWorkoutDetailsBinding
import navargs.WorkoutDetailsState
import app.trainingsession.observers.ActionWorkoutDetailsBlankToWorkoutDetails

class WorkoutDetailsActivity : BaseActivity() {
    private val viewModel: WorkoutDetailsState by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWorkoutDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast throws if the container under this id holds no NavHostFragment.
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        // The directions take arrays, so the executions and series lists are copied with
        // toTypedArray; the title, exercise and three flags pass through unchanged.
        val directions = ActionWorkoutDetailsBlankToWorkoutDetails(
            exercise = viewModel.state.exercise,
            title = viewModel.state.title,
            executions = viewModel.state.executions.toTypedArray(),
            series = viewModel.state.series.toTypedArray(),
            isEditable = viewModel.state.isEditable,
            hideValidate = viewModel.state.hideValidate,
            hideEditCompontents = viewModel.state.hideEditCompontents
        )
        val currentDestination = navController.currentDestination
        // Only navigate when the current destination still offers the action
        if (currentDestination?.getAction(R.id.tbtm_workoutDetails) != null) {
            navController.navigate(directions)
        }
    }
}
