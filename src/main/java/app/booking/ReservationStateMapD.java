/*
 * Ordinal-to-case table for PlaceReservationState with YOUR_PLACE as 1 and OCCUPIED_PLACE as 2;
 * all other ordinals keep the default 0.
 */
package app.booking;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;

public abstract class ReservationStateMapD {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$api$booking$PlaceReservationState;

    static {
        int[] is = new int[PlaceReservationState.values().length];
        // Each assignment sits in its own try, so one missing constant does not stop the other
        // from being set.
        try {
            is[PlaceReservationState.YOUR_PLACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaceReservationState.OCCUPIED_PLACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$api$booking$PlaceReservationState = is;
    }
}
