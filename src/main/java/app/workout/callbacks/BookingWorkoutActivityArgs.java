/*
 * Holds the one navigation argument of the booking-workout screen, an AccessToWorkout, and
 * rebuilds it from a Bundle. fromBundle first checks that the key is present, then that the type
 * can be stored in a bundle, then reads the value and rejects null. Equality, hashing and the text
 * form depend only on that one field.
 */
package app.workout.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class BookingWorkoutActivityArgs implements NavArgs {

    public final AccessToWorkout accessToWorkout;

    static {
        int i = AccessToWorkout.$stable;
    }

    public BookingWorkoutActivityArgs(AccessToWorkout accessToWorkout) {
        this.accessToWorkout = accessToWorkout;
    }

    /**
     * Throws IllegalArgumentException when the "accessToWorkout" key is absent or holds null.
     * Throws UnsupportedOperationException when AccessToWorkout is neither Parcelable nor
     * Serializable, so every returned instance has a non-null field.
     */
    public static final BookingWorkoutActivityArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", BookingWorkoutActivityArgs.class, "accessToWorkout")) {
            throw new IllegalArgumentException("Required argument \"accessToWorkout\" is missing and does not have an android:defaultValue");
        }
        // The type check runs before the value is read. A class that can't go in a bundle then
        // fails with a message that names it, instead of failing later at the cast.
        if (!Parcelable.class.isAssignableFrom(AccessToWorkout.class) && !Serializable.class.isAssignableFrom(AccessToWorkout.class)) {
            throw new UnsupportedOperationException(AccessToWorkout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        AccessToWorkout accessToWorkout = (AccessToWorkout) bundle.get("accessToWorkout");
        if (accessToWorkout != null) {
            return new BookingWorkoutActivityArgs(accessToWorkout);
        }
        throw new IllegalArgumentException("Argument \"accessToWorkout\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof BookingWorkoutActivityArgs) && Intrinsics.areEqual(this.accessToWorkout, ((BookingWorkoutActivityArgs) other).accessToWorkout));
    }

    public int hashCode() {
        // Assumes accessToWorkout is non-null, which fromBundle guarantees. An instance built with
        // the constructor gets no such check.
        return this.accessToWorkout.hashCode();
    }

    public String toString() {
        return "BookingWorkoutActivityArgs(accessToWorkout=" + this.accessToWorkout + ")";
    }
}
