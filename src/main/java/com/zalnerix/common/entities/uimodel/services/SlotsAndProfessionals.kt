/*
 * Groups a list of time slots with a list of staff entries.
 */
package com.zalnerix.common.entities.uimodel.services

data class SlotsAndProfessionals(
    val slotsInTime: List<SlotInTime>,
    val professionals: List<StaffUI>
)
