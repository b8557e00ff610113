/*
 * Names the two booking actions: cancelling or booking an appointment.
 */
package com.zalnerix.common.entities.api.booking;

public enum BookingActionType {
    CANCEL_APPOINTMENT,
    BOOK_APPOINTMENT
}
