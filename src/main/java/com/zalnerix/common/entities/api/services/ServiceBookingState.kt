/*
 * Named states keyed by an integer id.
 */
package com.zalnerix.common.entities.api.services

enum class ServiceBookingState(val id: Int) {
    CAN_BOOK(id = 1),
    BOOKED(id = 2),
    CAN_BOOK_SOON(id = 3),
    BOOK_ENDED(id = 4),
    ;

    companion object {
        /**
         * Linear search over entries; returns null when no constant has the given id.
         */
        fun getType(id: Int) = entries.find { it.id == id }
    }
}
