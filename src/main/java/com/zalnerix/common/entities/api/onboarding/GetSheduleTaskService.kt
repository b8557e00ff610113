/*
 * Schedule record using service-side types, a nullable string id and a required premium flag.
 */
package com.zalnerix.common.entities.api.onboarding

data class GetSheduleTaskService(
    val idServiceSchedule: String? = null,
    val task: TaskService,
    val role: RoleServices? = null,
    val staff: StaffServices,
    val dateTime: String,
    val amountCredits: Int? = null,
    val isPremiun: Boolean,
    val rooms: List<RoomV2>
)
