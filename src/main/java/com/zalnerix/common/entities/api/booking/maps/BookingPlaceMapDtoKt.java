/*
 * Turns a room-map response into a complete grid of places. Every cell from row 0 to numberRows-1
 * and from column 0 to numberColumns-1 gets an entry. For each cell it first searches the user
 * positions, then the staff items, and fills any cell found in neither with the shared empty
 * place. The two lookups match a cell by comparing positionY to the row and positionX to the
 * column.
 */
package com.zalnerix.common.entities.api.booking.maps;

import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BookingPlaceMapDtoKt {
    public static final BookingPlaceMap toBookingMapPlace(BookingPlaceMapDto dto) {
        MapRoomBooking map = dto.getMap();
        // LinkedHashMap keeps rows and columns in index order for consumers that iterate the grid.
        Map<Integer, Map<Integer, MapPlace>> rows = new LinkedHashMap<>();
        int numberRows = dto.getMap().getNumberRows();
        for (int i = 0; i < numberRows; i++) {
            Map<Integer, MapPlace> columns = new LinkedHashMap<>();
            int numberColumns = dto.getMap().getNumberColumns();
            // Every cell scans the position lists, so the cost grows as rows × columns × list
            // length. For example, 2 rows by 3 columns give 6 cells and 6 scans of each list.
            for (int j = 0; j < numberColumns; j++) {
                // A user place wins over a staff place; otherwise the cell is empty
                MapPlace place = getMapPlaceForPosition(dto, i, j);
                if (place == null) {
                    place = getStaffMapPlaceForPosition(dto, i, j);
                }
                if (place == null) {
                    place = MapPlace.EmptyMapPlace.INSTANCE;
                }
                columns.put(j, place);
            }
            rows.put(i, columns);
        }
        return new BookingPlaceMap(map, rows);
    }

    /**
     * Takes the first staff item whose coordinates match, so a duplicate at the same cell is
     * ignored. A match at x=2, y=1 fills row 1, column 2.
     */
    private static MapPlace.StaffMapPlace getStaffMapPlaceForPosition(BookingPlaceMapDto dto, int i, int j) {
        StaffMapPlacePosition staffMapPlacePosition = null;
        for (StaffMapPlacePosition position : dto.getItems()) {
            if (position.getPositionX() == j && position.getPositionY() == i) {
                staffMapPlacePosition = position;
                break;
            }
        }
        return staffMapPlacePosition != null
                ? StaffMapPlacePositionKt.toStaffMapPlace(staffMapPlacePosition) : null;
    }

    /**
     * Takes the first matching user position and returns null when none sits on the cell.
     */
    private static MapPlace.UserMapPlace getMapPlaceForPosition(BookingPlaceMapDto dto, int i, int j) {
        MapRoomBookingPosition mapRoomBookingPosition = null;
        for (MapRoomBookingPosition position : dto.getPositions()) {
            if (position.getPositionX() == j && position.getPositionY() == i) {
                mapRoomBookingPosition = position;
                break;
            }
        }
        return mapRoomBookingPosition != null
                ? MapRoomBookingPositionKt.toUserMapPlace(mapRoomBookingPosition) : null;
    }
}
