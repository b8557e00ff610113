/*
 * Describes one seat by its number and state, with an optional public member profile.
 */
package com.zalnerix.common.entities.api.booking.maps

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto

data class BookingPlaceNumberedDto(
    val seat: Int,
    val state: Int,
    val memberPublicProfile: MemberPublicProfileDto?,
)
