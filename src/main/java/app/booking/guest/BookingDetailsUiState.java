/*
 * Immutable view of a booking's details: the schedule, the guest list, the booked guests, whether
 * booking actions are active, an optional place map, a numbered seat map and the assistants list.
 * getPlaceOptions flattens the numbered map into one list of seat states. getSelectedPlaceIds
 * filters that list down to the seats held by the member or a guest. equals and hashCode cover all
 * eight fields, including cancelationGuestsList, which no constructor argument sets.
 */
package app.booking.guest;

import com.zalnerix.common.entities.uimodel.booking.Schedule;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumbered;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceNumberedMap;
import com.zalnerix.common.entities.api.booking.PlaceReservationInfo;
import com.zalnerix.common.entities.api.booking.PlaceReservationState;

import kotlin.collections.EmptyList;
import app.ui.lambda.ArgsBundleUtils;
import app.bodyfat.ScreenComposables;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailsUiState {

    /**
     * Defaults to an empty list; never null after construction.
     */
    public final List bookingAssistantsList;

    /**
     * Rows of numbered seats, walked by getPlaceOptions; defaults to a map with no rows.
     */
    public final BookingPlaceNumberedMap bookingMapNumbered;

    public final BookingPlaceMap bookingPlaceMap;
    public final boolean activeBookingActions;

    /**
     * Always the shared empty list; no constructor parameter sets it.
     */
    public final List cancelationGuestsList;

    public final Set guestBooked;

    public final List listGuest;

    public final Schedule schedule;

    // Bits 4, 5 and 6 of the mask default the place map, the numbered map and the assistants list.
    public BookingDetailsUiState(Schedule schedule, List list, Set set, boolean z, BookingPlaceMap bookingPlaceMap, BookingPlaceNumberedMap bookingPlaceNumberedMap, List list2, int i) {
        if ((i & 16) != 0) {
            bookingPlaceMap = null;
        }
        if ((i & 32) != 0) {
            // The default is applied before the null check below, so a caller may pass null here
            // as long as bit 5 is set.
            bookingPlaceNumberedMap = new BookingPlaceNumberedMap(kotlin.collections.MapsKt.emptyMap());
        }
        // One empty list serves both as the assistants default and as cancelationGuestsList.
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((i & 64) != 0) {
            list2 = emptyList;
        }
        // Checks run after defaulting: schedule, listGuest, the numbered map and the assistants
        // list must be non-null. guestBooked and bookingPlaceMap are not checked.
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(list, "listGuest");
        Intrinsics.checkNotNullParameter(bookingPlaceNumberedMap, "bookingMapNumbered");
        Intrinsics.checkNotNullParameter(list2, "bookingAssistantsList");
        this.schedule = schedule;
        this.listGuest = list;
        this.guestBooked = set;
        this.activeBookingActions = z;
        this.bookingPlaceMap = bookingPlaceMap;
        this.bookingMapNumbered = bookingPlaceNumberedMap;
        this.bookingAssistantsList = list2;
        this.cancelationGuestsList = emptyList;
    }

    /** The numbered seats of the class, in row order, as the multiplace sheet lists them. */
    public final List<PlaceReservationInfo> getPlaceOptions() {
        // Builds a new list on each call, in the iteration order of the map's values. Every value
        // must be a List of BookingPlaceNumbered, or the casts throw ClassCastException; a map
        // with no rows gives an empty list.
        List<PlaceReservationInfo> options = new ArrayList<>();
        for (Object row : this.bookingMapNumbered.getMap().values()) {
            for (Object seat : (List) row) {
                BookingPlaceNumbered place = (BookingPlaceNumbered) seat;
                options.add(new PlaceReservationInfo(place.getState(), place.getSeat()));
            }
        }
        return options;
    }

    /** The numbers of the seats the member holds (their own place and their guests' places). */
    public final Set<Integer> getSelectedPlaceIds() {
        // Walks the full map again on each call. The LinkedHashSet keeps first-seen order and
        // drops repeated seat numbers. Example: seat 3 YOUR_PLACE, seat 5 GUEST_PLACE and seat 7
        // in another state give {3, 5}; no matching seats give an empty set.
        Set<Integer> selected = new LinkedHashSet<>();
        for (PlaceReservationInfo place : getPlaceOptions()) {
            if (place.getState() == PlaceReservationState.YOUR_PLACE || place.getState() == PlaceReservationState.GUEST_PLACE) {
                selected.add(place.getNumberPlace());
            }
        }
        return selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingDetailsUiState)) {
            return false;
        }
        BookingDetailsUiState bookingDetailsUiState = (BookingDetailsUiState) obj;
        // Every field is compared with areEqual except the flag, so lists, sets and maps compare
        // by content as their own equals defines.
        if (!Intrinsics.areEqual(this.schedule, bookingDetailsUiState.schedule) || !Intrinsics.areEqual(this.listGuest, bookingDetailsUiState.listGuest) || !Intrinsics.areEqual(this.guestBooked, bookingDetailsUiState.guestBooked) || this.activeBookingActions != bookingDetailsUiState.activeBookingActions || !Intrinsics.areEqual(this.bookingPlaceMap, bookingDetailsUiState.bookingPlaceMap) || !Intrinsics.areEqual(this.bookingMapNumbered, bookingDetailsUiState.bookingMapNumbered) || !Intrinsics.areEqual(this.bookingAssistantsList, bookingDetailsUiState.bookingAssistantsList) || !Intrinsics.areEqual(this.cancelationGuestsList, bookingDetailsUiState.cancelationGuestsList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the factor 31 in declaration order, from schedule through
        // cancelationGuestsList. A null bookingPlaceMap adds 0, and guestBooked is hashed
        // directly.
        int iHashCode = this.schedule.hashCode() * 31;
        int iCombineObject = ArgsBundleUtils.combineObject(this.listGuest, iHashCode, 31);
        int iCombineBoolean = ArgsBundleUtils.combineBoolean(this.activeBookingActions, (this.guestBooked.hashCode() + iCombineObject) * 31, 31);
        BookingPlaceMap bookingPlaceMap = this.bookingPlaceMap;
        return this.cancelationGuestsList.hashCode() + ArgsBundleUtils.combineObject(this.bookingAssistantsList, (this.bookingMapNumbered.hashCode() + ((iCombineBoolean + (bookingPlaceMap == null ? 0 : bookingPlaceMap.hashCode())) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BookingDetailsUiState(schedule=" + this.schedule + ", listGuest=" + this.listGuest + ", guestBooked=" + this.guestBooked + ", activeBookingActions=" + this.activeBookingActions + ", bookingPlaceMap=" + this.bookingPlaceMap + ", bookingMapNumbered=" + this.bookingMapNumbered + ", bookingAssistantsList=" + this.bookingAssistantsList + ", cancelationGuestsList=" + this.cancelationGuestsList + ")";
    }
}
