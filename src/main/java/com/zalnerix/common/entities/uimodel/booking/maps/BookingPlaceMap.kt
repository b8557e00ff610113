/*
 * Pairs a booking room map with its places, held in a nested Int-keyed lookup.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.maps.MapRoomBooking

data class BookingPlaceMap(
    val mapRoom: MapRoomBooking,
    val mapRoomPlaces: Map<Int, Map<Int, MapPlace>>
)
