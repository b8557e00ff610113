/*
 * Assembles the booking screen model from three optional parts: the map grid, the numbered-seat
 * rows and a list of member profiles. Each part that is present goes through its own converter. A
 * missing part is passed on as null, not as an empty value, so consumers must check each one.
 */
package com.zalnerix.common.entities.api.booking.maps;

import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDto;
import com.zalnerix.common.entities.api.icebreaker.MemberPublicProfileDtoKt;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapsAndPlacesBooking;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MapsAndPlacesBookingDtoKt {
    public static final MapsAndPlacesBooking toMapsAndPlacesBooking(MapsAndPlacesBookingDto dto) {
        BookingPlaceMapDto bookingPlaceMapDto = dto.getBookingPlaceMap();
        BookingPlaceMap bookingPlaceMap = bookingPlaceMapDto != null
                ? BookingPlaceMapDtoKt.toBookingMapPlace(bookingPlaceMapDto) : null;
        BookingPlaces bookingPlaceNumbered = dto.getBookingPlaceNumbered();
        BookingPlaceNumberedMap bookingPlaceNumberedMap = bookingPlaceNumbered != null
                ? BookingPlacesDataKt.toBookingPlaceNumberedMap(bookingPlaceNumbered) : null;
        List<MemberPublicProfileDto> bookingPlace = dto.getBookingPlace();
        // Stays null when the response has no profile list. A present list is converted element by
        // element in the same order.
        ArrayList<MemberPublicProfile> bookingPlaceList = null;
        if (bookingPlace != null) {
            bookingPlaceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bookingPlace, 10));
            for (MemberPublicProfileDto memberPublicProfileDto : bookingPlace) {
                bookingPlaceList.add(MemberPublicProfileDtoKt.toMemberPublicProfile(memberPublicProfileDto));
            }
        }
        return new MapsAndPlacesBooking(bookingPlaceMap, bookingPlaceNumberedMap, bookingPlaceList);
    }
}
