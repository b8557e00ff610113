/*
 * Holds one scheduled session (activity, room, optional staff and difficulty, start and end times
 * as strings) together with its booking status, reservable places and place map.
 */
package com.zalnerix.common.entities.api.booking

import com.zalnerix.common.entities.api.booking.maps.BookingPlaceMap

/**
 * Equality and copy come from the data class, so changing any var field, such as booking state,
 * wait info, places or favorite, also changes equality and hashing.
 */
data class Schedule(
    val accessInfo: Any,
    val activity: Activity,
    val assistants: Int,
    var bookingInfo: BookingInfo,
    var bookingState: Int,
    var bookingStateText: String,
    var bookingWaitType: Int = -1,
    var orderBookingWaitText: String? = null,
    val capacityAssistant: Int,
    val currentState: Int,
    val duration: Int,
    val id: Int,
    val publicToken: String,
    val room: Room,
    val scaleDifficulty: ScaleDifficulty?,
    val scheduleAccess: ScheduleAccess,
    val staff: Staff?,
    val timeEnd: String,
    val timeStart: String,
    var places: ArrayList<PlaceReservationInfo>? = null,
    var bookingPlaceMap: BookingPlaceMap? = null,
    var favorite: Boolean = false,
)
