/*
 * Describes one numbered seat and its reservation state.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

/**
 * The profile is nullable, so a seat may carry no member.
 */
data class BookingPlaceNumbered(
    val seat: Int,
    val state: PlaceReservationState,
    val memberPublicProfile: MemberPublicProfile?
)
