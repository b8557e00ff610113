/*
 * Flattens a numbered booking map into one list of the member profiles attached to its places.
 */
package com.zalnerix.common.entities.uimodel.booking.maps;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingPlaceNumberedKt {
    public static final List<MemberPublicProfile> toMembersProfileList(BookingPlaceNumberedMap bookingPlaceNumberedMap) {
        Intrinsics.checkNotNullParameter(bookingPlaceNumberedMap, "<this>");
        Collection arrayList = new ArrayList();
        // Entries are visited in the map's iteration order, and each value list keeps its own
        // order, so the result is grouped by key.
        for (Map.Entry value : bookingPlaceNumberedMap.getMap().entrySet()) {
            Iterable iterable = (Iterable) value.getValue();
            List arrayList2 = new ArrayList();
            for (Object next : iterable) {
                MemberPublicProfile memberPublicProfile = ((BookingPlaceNumbered) next).getMemberPublicProfile();
                // Places with a null profile are skipped, and an empty map gives an empty list.
                if (memberPublicProfile != null) {
                    arrayList2.add(memberPublicProfile);
                }
            }
            CollectionsKt.addAll(arrayList, arrayList2);
        }
        return (List) arrayList;
    }
}
