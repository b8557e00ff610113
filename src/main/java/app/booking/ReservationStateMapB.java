/*
 * Lookup from PlaceReservationState ordinal to switch case: YOUR_PLACE is 1, OCCUPIED_PLACE 2 and
 * GUEST_PLACE 3, while unlisted ordinals stay 0.
 */
package app.booking;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;

public abstract class ReservationStateMapB {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$api$booking$PlaceReservationState;

    static {
        int[] is = new int[PlaceReservationState.values().length];
        // A constant absent at run time throws NoSuchFieldError, which is caught, so only that
        // slot stays 0 and the remaining entries are still filled.
        try {
            is[PlaceReservationState.YOUR_PLACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaceReservationState.OCCUPIED_PLACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaceReservationState.GUEST_PLACE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$api$booking$PlaceReservationState = is;
    }
}
