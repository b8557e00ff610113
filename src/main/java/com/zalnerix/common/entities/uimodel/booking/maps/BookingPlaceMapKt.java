/*
 * Gathers the non-null member profiles of the user places in every room of a booking place map
 * into one flat list.
 */
package com.zalnerix.common.entities.uimodel.booking.maps;

import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BookingPlaceMapKt {
    public static final List<MemberPublicProfile> toMembersProfileList(BookingPlaceMap bookingPlaceMap) {
        Intrinsics.checkNotNullParameter(bookingPlaceMap, "<this>");
        Collection arrayList = new ArrayList();
        // Each room's places are filtered and mapped on their own and then appended, so profiles
        // stay grouped by room in map iteration order.
        for (Map values : bookingPlaceMap.getMapRoomPlaces().values()) {
            Collection values2 = values.values();
            Collection arrayList2 = new ArrayList();
            for (Object next : values2) {
                // Only user places yield a profile here; every other MapPlace kind is skipped.
                if (next instanceof MapPlace.UserMapPlace) {
                    arrayList2.add(next);
                }
            }
            List arrayList3 = new ArrayList();
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                MemberPublicProfile memberPublicProfile = ((MapPlace.UserMapPlace) it.next()).getMemberPublicProfile();
                // Places without a profile are dropped. Duplicates are kept, because nothing
                // checks whether a profile was already added.
                if (memberPublicProfile != null) {
                    arrayList3.add(memberPublicProfile);
                }
            }
            CollectionsKt.addAll(arrayList, arrayList3);
        }
        return (List) arrayList;
    }
}
