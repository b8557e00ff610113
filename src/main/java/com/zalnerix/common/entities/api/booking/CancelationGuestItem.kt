/*
 * Pairs an id with a flag for whether a guest made the booking, plus optional guest details.
 */
package com.zalnerix.common.entities.api.booking

data class CancelationGuestItem(
    val id: String,
    val isBookedByGuest: Boolean,
    val guest: GuestData? = null
)
