/*
 * Shows an editable calendar event passed in through the intent and loads its program detail.
 * onCreate reads the event once, sets the Compose content and then asks the view model for the
 * detail identified by the event's program id, training detail id and detail type.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import base.BaseActivity
import workout.events.CalendarEditableEventData
import app.workout.callbacks.CalendarEventContent
import extensions.getParcelableExtraCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.zenvodex.WorkoutProgramsViewModel

class CalendarDetailEventEditableActivity : BaseActivity() {

    private val viewModel: WorkoutProgramsViewModel by viewModel()
    /**
     * Lazy, so the extra is parsed at most once; later reads return the same object.
     */
    private val event: CalendarEditableEventData? by lazy {
        intent.getParcelableExtraCompat("EVENT_SELECTED_KEY", CalendarEditableEventData::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an EVENT_SELECTED_KEY extra the screen closes at once instead of showing empty
        // content.
        if (event != null) {
            // The `!!` cannot fail because the lazy value was just checked; the local val lets the
            // content lambda capture a non-null event.
            val workoutEvent: CalendarEditableEventData = event!!
            setContent { CalendarEventContent(this, workoutEvent) }
            // Runs on each onCreate, including after a configuration change.
            viewModel.loadDetailCalendarProgram(
                workoutEvent.programId,
                workoutEvent.trainingDetailId,
                workoutEvent.detailType
            )
        } else {
            finish()
        }
    }

}
