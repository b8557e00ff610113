package com.zalnerix.common.entities.api.booking.calendarbookingtype

/** The booking calendar types of the center. */
class CalendarBookingTypes : ArrayList<CalendarBookingTypeItem>()
