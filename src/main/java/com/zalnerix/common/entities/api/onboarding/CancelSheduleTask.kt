/*
 * Wraps a single integer assignment id as an immutable value class.
 */
package com.zalnerix.common.entities.api.onboarding

data class CancelSheduleTask(val idStaffAssignTask: Int)
