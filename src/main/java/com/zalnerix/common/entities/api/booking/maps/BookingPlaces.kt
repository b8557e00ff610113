package com.zalnerix.common.entities.api.booking.maps

/**
 * The numbered places of a class, one sub-list a row of seats.
 */
class BookingPlaces : ArrayList<BookingPlacesSubList>()
