/*
 * Pairs idStaff and idTask with idMemberGroupTask and a dateTime string.
 */
package com.zalnerix.common.entities.api.onboarding

data class SheduleTaskMember(
    val dateTime: String,
    val idMemberGroupTask: Int,
    val idStaff: Int,
    val idTask: Int
)
