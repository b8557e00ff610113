package com.zalnerix.common.entities.api.booking.maps

import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking

// Kotlin callers use the mappers of MapsAndPlacesBookingDtoKt as extensions.

fun MapsAndPlacesBookingDto.toMapsAndPlacesBooking(): MapsAndPlacesBooking = MapsAndPlacesBookingDtoKt.toMapsAndPlacesBooking(this)
