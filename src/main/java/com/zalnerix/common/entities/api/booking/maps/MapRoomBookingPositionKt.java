/*
 * Builds a user place on the map from a room position. The id, machine category, enabled flag and
 * name are copied as they are. The member profile is mapped only when it is present and is left
 * null otherwise.
 */
package com.zalnerix.common.entities.api.booking.maps;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt;
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

public final class MapRoomBookingPositionKt {
    public static final MapPlace.UserMapPlace toUserMapPlace(MapRoomBookingPosition position) {
        String id = position.getId();
        int idCategoryMachine = position.getIdCategoryMachine();
        boolean enabled = position.isEnabled();
        String name = position.getName();
        MemberPublicProfileDto memberPublicProfileDto = position.getMemberPublicProfile();
        MemberPublicProfile memberPublicProfile = memberPublicProfileDto != null
                ? MemberPublicProfileDtoKt.toMemberPublicProfile(memberPublicProfileDto) : null;
        // A null from getType, meaning an unknown or absent state code, falls back to FREE_PLACE,
        // so the place always carries a state.
        PlaceReservationState type = PlaceReservationState.Companion.getType(position.getState());
        PlaceReservationState state = type == null ? PlaceReservationState.FREE_PLACE : type;
        return new MapPlace.UserMapPlace(id, idCategoryMachine, enabled, name, state, memberPublicProfile);
    }
}
