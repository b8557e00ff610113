/*
 * Shows the save-workout-session screen in Compose for a session source read from the intent, and
 * finishes when no source is found.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.workout.callbacks.WorkoutSessionContent
import base.ComposeBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import workout2.FeedbackViewModel
import androidx.compose.runtime.currentComposer
import app.workout.callbacks.WorkoutSessionLambda
import app.workout.session.SessionSource

class SaveWorkoutSessionActivity : ComposeBaseActivity() {

    /**
     * Reading viewModel the first time resolves workoutSource, so the view model is built with
     * whatever source, possibly null, the lazy block produced.
     */
    val viewModel: FeedbackViewModel by viewModel {
        parametersOf(workoutSource)
    }

    /**
     * This is null when the extras hold neither a "workoutId" nor a "programId".
     */
    val workoutSource: SessionSource? by lazy {
        val intent = intent
        WorkoutSessionLambda(this, 3).invoke() as SessionSource?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read runs the lazy block once; every later read reuses its result.
        if (workoutSource == null) {
            finish()
        }
        setContent {
            WorkoutSessionContent(this, 1).invoke(currentComposer,
                0)
        }
    }

}
