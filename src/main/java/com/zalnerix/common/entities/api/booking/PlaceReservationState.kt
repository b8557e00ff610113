/*
 * Reservation states of a place, each tied to a fixed integer id.
 */
package com.zalnerix.common.entities.api.booking

enum class PlaceReservationState(val id: Int) {
    FREE_PLACE(0),
    OCCUPIED_PLACE(1),
    YOUR_PLACE(2),
    GUEST_PLACE(3);

    companion object {
        /**
         * Linear search by id; unmatched ids give null.
         */
        fun getType(id: Int): PlaceReservationState? {
            for (e in values()) if (e.id == id) return e
            return null
        }
    }
}
