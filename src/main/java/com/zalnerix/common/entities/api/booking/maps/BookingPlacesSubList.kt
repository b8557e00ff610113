package com.zalnerix.common.entities.api.booking.maps

/**
 * One row of numbered places.
 */
class BookingPlacesSubList : ArrayList<BookingPlaceNumberedDto>()
