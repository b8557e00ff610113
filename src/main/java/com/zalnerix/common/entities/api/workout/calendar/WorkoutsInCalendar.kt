/*
 * Bundles the calendar dates that have information with the completed events, kept in four lists
 * that share one event type.
 */
package com.zalnerix.common.entities.api.workout.calendar

data class WorkoutsInCalendar(
    val datesWithInformation: List<String>,
    val validatedWorkouts: List<ValidatedEventsInCalendar>,
    val validatedActivities: List<ValidatedEventsInCalendar>,
    val validatedSports: List<ValidatedEventsInCalendar>,
    val validatedVirtuals: List<ValidatedEventsInCalendar>
)
