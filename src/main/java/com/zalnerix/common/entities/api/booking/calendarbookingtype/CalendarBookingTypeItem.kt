/*
 * Pairs a center's activity-group record with its list of translations.
 */
package com.zalnerix.common.entities.api.booking.calendarbookingtype

data class CalendarBookingTypeItem(
    val activitiesGroupTranslate: List<ActivitiesGroupTranslate>,
    val activityGroupCenterBasic: ActivityGroupCenterBasic
)
