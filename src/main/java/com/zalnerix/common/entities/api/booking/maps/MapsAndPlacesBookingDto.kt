/*
 * Bundles a booking's map, numbered places and profile list; each part defaults to null when
 * absent.
 */
package com.zalnerix.common.entities.api.booking.maps

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto

data class MapsAndPlacesBookingDto(
    val bookingPlaceMap: BookingPlaceMapDto? = null,
    val bookingPlaceNumbered: BookingPlaces? = null,
    val bookingPlace: List<MemberPublicProfileDto>? = null
)
