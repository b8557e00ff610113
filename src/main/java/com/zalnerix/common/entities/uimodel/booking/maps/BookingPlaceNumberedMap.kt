/*
 * Groups numbered seats into lists under Int keys, empty by default.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

data class BookingPlaceNumberedMap(
    val map: Map<Int, List<BookingPlaceNumbered>> = emptyMap()
)
