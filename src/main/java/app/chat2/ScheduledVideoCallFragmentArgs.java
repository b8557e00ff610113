/*
 * Carries the single required BookingAction navigation argument. fromBundle insists that the key
 * exists and holds a non-null value, throwing IllegalArgumentException otherwise. It throws
 * UnsupportedOperationException if BookingAction is neither Parcelable nor Serializable. equals,
 * hashCode and toString work over that one field.
 */
package app.chat2;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ScheduledVideoCallFragmentArgs implements NavArgs {

    /**
     * Never null when built by fromBundle; the constructor itself performs no check.
     */
    public final BookingAction bookingAction;

    public ScheduledVideoCallFragmentArgs(BookingAction bookingAction) {
        this.bookingAction = bookingAction;
    }

    public static final ScheduledVideoCallFragmentArgs fromBundle(Bundle bundle) {
        BookingAction bookingAction;
        // There is no default value, so a bundle without the key is rejected before any read.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", ScheduledVideoCallFragmentArgs.class, "bookingAction")) {
            throw new IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue");
        }
        // The test depends only on the class, so every call gives the same result.
        if (Parcelable.class.isAssignableFrom(BookingAction.class) || Serializable.class.isAssignableFrom(BookingAction.class)) {
            bookingAction = (BookingAction) bundle.get("bookingAction");
            // A key that is present but holds null is rejected just like a missing key, only with
            // a different message.
            if (bookingAction == null) {
                throw new IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(BookingAction.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new ScheduledVideoCallFragmentArgs(bookingAction);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledVideoCallFragmentArgs)) {
            return false;
        }
        ScheduledVideoCallFragmentArgs other = (ScheduledVideoCallFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.bookingAction, other.bookingAction)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // This relies on bookingAction being non-null; an instance constructed directly with null
        // throws NullPointerException here.
        return this.bookingAction.hashCode();
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "ScheduledVideoCallFragmentArgs(bookingAction=" + this.bookingAction + ")";
    }
}
