/*
 * Shows workout details in Compose through WorkoutDetailsContent, with arguments read from the
 * intent extras by navArgs.
 */
package com.zalnerix.workout.activities

import app.workout.callbacks.WorkoutDetailsInCalendarActivityArgs
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.navArgs
import app.workout.callbacks.WorkoutDetailsContent
import base.ComposeBaseActivity
import androidx.compose.runtime.currentComposer

class WorkoutDetailsInCalendarActivity : ComposeBaseActivity() {

    /**
     * Parsed on first read; navArgs throws if the intent carries no extras at that point.
     */
    val args: WorkoutDetailsInCalendarActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WorkoutDetailsContent(this, 1).invoke(currentComposer,
                0)
        }
    }

}
