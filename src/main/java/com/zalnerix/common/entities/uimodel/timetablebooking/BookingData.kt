/*
 * Holds one bookable time slot for display: its date and hour, remaining places, reservation data,
 * favorite flag, staff, state and a required info list.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import com.zalnerix.common.entities.api.booking.PlaceReservationData

data class BookingData(
    var title: String? = null,
    var subtitle: String? = null,
    var id: Int? = null,
    var date: String,
    var hour: String,
    var remainingPlaces: Int? = null,
    var placesData: PlaceReservationData? = null,
    var favorite: Boolean = false,
    var colorStatus: String? = null,
    var idStaff: Int? = null,
    var staff: String? = null,
    var type: BookingState,
    var info: ArrayList<BookingInfo>
)
