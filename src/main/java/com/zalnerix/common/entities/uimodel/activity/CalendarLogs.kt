/*
 * One calendar entry with a type, title and date string, optionally linked to a session, exercise
 * or booked activity.
 */
package com.zalnerix.common.entities.uimodel.activity

import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.Session

/**
 * Every field after date defaults to null, so callers pass only what their entry needs.
 */
data class CalendarLogs(
    val type: CalendarLogsType,
    val title: String,
    val date: String,
    val session: Session? = null,
    val exercise: Exercise? = null,
    val bookedActivity: BookedActivity? = null,
    val urlSession: String? = null,
    val urlSessionBackground: String? = null,
    val eventIdValidated: String? = null,
    val eventIdTrainingProgram: String? = null,
    val eventDetailsType: Int? = null,
    val idVideo: String? = null,
)
