package booking.state;

import app.bodyfat.ScreenComposables;

import java.util.List;

import actions.ActionKt;
import kotlin.jvm.internal.Intrinsics;

public final class CancelMultiplaceBookedAction extends ActionKt {
    public final List guestList;

    /** The booked places the cancel sheet lists: the guest list this action was built with. */
    public final List places;

    public CancelMultiplaceBookedAction(List list) {
        // The guest list reference is stored as given, not copied.
        Intrinsics.checkNotNullParameter(list, "guestList");
        this.guestList = list;
        this.places = list;
    }
}
