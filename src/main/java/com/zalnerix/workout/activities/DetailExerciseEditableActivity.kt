/*
 * Hosts the Compose screen for editing an exercise, with the view model built from the intent
 * extras. The one result launcher passes every ActivityResult, including cancelled ones, straight
 * to the view model's onResult.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import base.BaseActivity
import app.workout.callbacks.DetailExerciseScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.workout2.WorkoutExerciseViewModel
import androidx.compose.runtime.currentComposer

class DetailExerciseEditableActivity : BaseActivity() {

    val viewModel: WorkoutExerciseViewModel by viewModel { parametersOf(intent.extras) }

    val resultLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inside setContent's composable lambda, currentComposer is the active composer, which
        // renderContent receives together with 0.
        setContent { DetailExerciseScreen(this, 1).renderContent(currentComposer, 0) }
    }

}
