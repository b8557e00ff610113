/*
 * Holds one completed calendar event, where only date and id are required.
 */
package com.zalnerix.common.entities.api.workout.calendar

data class ValidatedEventsInCalendar(
    val dateCompleted: String,
    val id: String,
    val idTrainingProgram: String? = null,
    val detailType: Int? = null,
    val name:String?=""
)
