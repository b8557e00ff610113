/*
 * Bundles an optional place map, numbered seat map and assistant list, each null unless given.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

data class MapsAndPlacesBooking(
    val bookingPlaceMap: BookingPlaceMap? = null,
    val bookingPlaceNumberedMap: BookingPlaceNumberedMap? = null,
    val assistants: List<MemberPublicProfile>? = null
)
