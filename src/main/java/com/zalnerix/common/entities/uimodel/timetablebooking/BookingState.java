/*
 * Five field-free constants for a booking's state; their declared order fixes each ordinal.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking;

public enum BookingState {
    RESERVED,
    CANCELED,
    COMPLETED,
    AVAILABLE,
    WITHOUT_RESERVATION
}
