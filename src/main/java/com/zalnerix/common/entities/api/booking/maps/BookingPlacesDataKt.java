/*
 * Converts the seat lists of a numbered-seat room into a map keyed by row index. Row numbers come
 * only from the order in which the sublists are iterated, starting at 0. Each seat DTO goes
 * through toBookingPlaceNumbered, which fills in a default state and maps the optional profile.
 */
package com.zalnerix.common.entities.api.booking.maps;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumbered;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class BookingPlacesDataKt {
    public static final BookingPlaceNumberedMap toBookingPlaceNumberedMap(BookingPlaces places) {
        Map<Integer, List<BookingPlaceNumbered>> rows = new LinkedHashMap<>();
        int index = 0;
        for (BookingPlacesSubList subList : places) {
            int nextIndex = index + 1;
            // The counter goes negative only after it wraps past Integer.MAX_VALUE, and then the
            // overflow helper throws, so the row keys stay non-negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List<BookingPlaceNumbered> placesInRow =
                    new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subList, 10));
            for (BookingPlaceNumberedDto bookingPlaceNumberedDto : subList) {
                placesInRow.add(toBookingPlaceNumbered(bookingPlaceNumberedDto));
            }
            rows.put(index, placesInRow);
            index = nextIndex;
        }
        return new BookingPlaceNumberedMap(rows);
    }

    /**
     * A state code that getType cannot match yields null, which becomes FREE_PLACE. A missing
     * profile stays null.
     */
    public static final BookingPlaceNumbered toBookingPlaceNumbered(BookingPlaceNumberedDto dto) {
        PlaceReservationState state = PlaceReservationState.Companion.getType(dto.getState());
        MemberPublicProfileDto memberPublicProfile = dto.getMemberPublicProfile();
        return new BookingPlaceNumbered(
                dto.getSeat(),
                state == null ? PlaceReservationState.FREE_PLACE : state,
                memberPublicProfile != null
                        ? MemberPublicProfileDtoKt.toMemberPublicProfile(memberPublicProfile) : null);
    }
}
