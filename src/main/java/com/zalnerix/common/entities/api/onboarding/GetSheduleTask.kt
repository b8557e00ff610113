/*
 * Groups an assignment id with its task, staff, rooms, date-time, optional role and optional
 * credits.
 */
package com.zalnerix.common.entities.api.onboarding

data class GetSheduleTask(
    val idStaffAssignTask: Int,
    val task: Task,
    val role: Role? = null,
    val staff: Staff,
    val dateTime: String,
    val amountCredits: Int? = null,
    val rooms: List<Room>
)
