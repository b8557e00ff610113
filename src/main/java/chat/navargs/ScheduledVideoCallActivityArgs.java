/*
 * Carries the single required BookingAction argument for a scheduled video call screen. fromBundle
 * throws IllegalArgumentException when the key is missing or holds null. It throws
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable. An instance
 * returned by fromBundle therefore always has a non-null action.
 */
package chat.navargs;

import app.bodyfat.ScreenComposables;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledVideoCallActivityArgs implements NavArgs {
    public final BookingAction bookingAction;

    static {
        int stable = BookingAction.$stable;
    }

    public ScheduledVideoCallActivityArgs(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }

    public static final ScheduledVideoCallActivityArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", ScheduledVideoCallActivityArgs.class, "bookingAction")) {
            throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BookingAction.class) && !Serializable.class.isAssignableFrom(BookingAction.class)) {
            throw new UnsupportedOperationException(BookingAction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns an untyped value that is cast here. The null check after it is what
        // enforces the non-null contract.
        BookingAction bookingAction = (BookingAction) bundle.get("bookingAction");
        if (bookingAction != null) {
            return new ScheduledVideoCallActivityArgs(bookingAction);
        }
        throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledVideoCallActivityArgs)) {
            return false;
        }
        // Equality is by bookingAction value, so arguments rebuilt from the same bundle contents
        // compare equal.
        return Intrinsics.areEqual(this.bookingAction, ((ScheduledVideoCallActivityArgs) obj).bookingAction);
    }

    @Override
    public final int hashCode() {
        // There is no null guard here, so this relies on bookingAction being non-null. fromBundle
        // guarantees that, but the public constructor does not check it.
        return this.bookingAction.hashCode();
    }

    @Override
    public final String toString() {
        return "ScheduledVideoCallActivityArgs(bookingAction=" + this.bookingAction + ")";
    }
}
