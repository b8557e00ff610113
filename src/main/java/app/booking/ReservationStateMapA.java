/*
 * Lookup table from PlaceReservationState ordinal to switch case number: OCCUPIED_PLACE maps to 1,
 * YOUR_PLACE to 2, and every other ordinal to 0.
 */
package app.booking;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;

public abstract class ReservationStateMapA {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$api$booking$PlaceReservationState;

    static {
        int[] is = new int[PlaceReservationState.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant missing at run time leaves its
        // slot 0 instead of failing class initialization.
        try {
            is[PlaceReservationState.OCCUPIED_PLACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaceReservationState.YOUR_PLACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$api$booking$PlaceReservationState = is;
    }
}
