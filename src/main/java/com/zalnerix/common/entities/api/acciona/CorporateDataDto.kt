package com.zalnerix.common.entities.api.acciona

/**
 * Corporate module settings of the centre: guests may be invited only when both flags are set.
 */
data class CorporateDataDto(
    val isModuleActive: Boolean,
    val canInviteGuests: Boolean
)
