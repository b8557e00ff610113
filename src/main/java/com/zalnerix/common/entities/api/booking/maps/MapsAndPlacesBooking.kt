/*
 * Carries an optional map-based booking and an optional numbered booking, each null unless given.
 */
package com.zalnerix.common.entities.api.booking.maps

data class MapsAndPlacesBooking(
    val bookingPlaceMap: BookingPlaceMap? = null,
    val bookingPlaceNumbered: BookingPlaces? = null
)
