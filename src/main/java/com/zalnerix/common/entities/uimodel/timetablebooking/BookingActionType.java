/*
 * Two field-free constants naming the requested booking action: cancel or book an appointment.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking;

public enum BookingActionType {
    CANCEL_APPOINTMENT,
    BOOK_APPOINTMENT
}
