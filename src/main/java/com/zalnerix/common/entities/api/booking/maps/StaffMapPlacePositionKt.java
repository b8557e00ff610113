/*
 * Reduces a staff position to a map place that keeps only its id. The coordinates are dropped
 * because the grid cell already holds them.
 */
package com.zalnerix.common.entities.api.booking.maps;

import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;

public final class StaffMapPlacePositionKt {
    public static final MapPlace.StaffMapPlace toStaffMapPlace(StaffMapPlacePosition position) {
        return new MapPlace.StaffMapPlace(position.getId());
    }
}
