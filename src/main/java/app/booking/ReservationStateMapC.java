/*
 * Maps PlaceReservationState ordinals to case numbers, OCCUPIED_PLACE to 1 and YOUR_PLACE to 2;
 * the array is sized to all constants and the rest hold 0.
 */
package app.booking;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;

public abstract class ReservationStateMapC {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$api$booking$PlaceReservationState;

    static {
        int[] is = new int[PlaceReservationState.values().length];
        // Catching NoSuchFieldError per entry lets the table build even if a named constant no
        // longer exists.
        try {
            is[PlaceReservationState.OCCUPIED_PLACE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PlaceReservationState.YOUR_PLACE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$api$booking$PlaceReservationState = is;
    }
}
