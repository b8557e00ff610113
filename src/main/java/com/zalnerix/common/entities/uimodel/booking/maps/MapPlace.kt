/*
 * Models each cell of a booking map as empty, staff-held, or a user place with a reservation
 * state.
 */
package com.zalnerix.common.entities.uimodel.booking.maps

import com.zalnerix.common.entities.api.booking.PlaceReservationState
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile

sealed class MapPlace {

    object EmptyMapPlace : MapPlace()

    class StaffMapPlace(
        val id: String
    ) : MapPlace()

    /**
     * Only state is var, so it can change in place while the other fields stay fixed.
     */
    class UserMapPlace(
        val id: String,
        val idCategoryMachine: Int,
        val isEnabled: Boolean,
        val name: String,
        var state: PlaceReservationState,
        val memberPublicProfile: MemberPublicProfile?
    ) : MapPlace()
}
