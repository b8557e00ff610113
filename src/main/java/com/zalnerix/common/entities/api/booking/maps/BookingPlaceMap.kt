/*
 * Bundles a booking map with its staff place items and room positions as one immutable value.
 */
package com.zalnerix.common.entities.api.booking.maps

data class BookingPlaceMap(
    val items: List<StaffMapPlacePosition>,
    val map: MapRoomBooking,
    val positions: List<MapRoomBookingPosition>
)
