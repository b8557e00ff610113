package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import app.workout.callbacks.WorkoutSessionContent
import base.ComposeBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import workout2.FeedbackViewModel
import workoutsession.SaveSession

class SaveWorkoutSessionActivity : ComposeBaseActivity() {

    /**
     * The session is passed as the parameter even when it is null.
     */
    val viewModel: FeedbackViewModel by viewModel {
        parametersOf(session)
    }

    /**
     * This is null when the extra is missing or is not a SaveSession.
     */
    private val session: SaveSession? by lazy {
        val intent = intent
        intent.extras?.getSerializable(Worker.WORKOUT_SESSION_KEY) as? SaveSession
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing session finishes the activity.
        if (session == null) {
            finish()
        }
        setContent {
            WorkoutSessionContent(session = this.session,
                onBackPressed = this::finish)
        }
    }

}
