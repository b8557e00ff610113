/*
 * Holds the one required navigation argument of the calendar workout-details screen, a workout id
 * string. fromBundle rejects a missing or null value, and equality, hashing and the text form are
 * based on that id alone.
 */
package app.workout.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.ui.lambda.ArgsBundleUtils;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDetailsInCalendarActivityArgs implements NavArgs {

    public final String workoutId;

    public WorkoutDetailsInCalendarActivityArgs(String str) {
        this.workoutId = str;
    }

    /**
     * Throws IllegalArgumentException both when "workoutId" is absent and when it is present but
     * null. A successful return always carries a non-null id.
     */
    public static final WorkoutDetailsInCalendarActivityArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", WorkoutDetailsInCalendarActivityArgs.class, "workoutId")) {
            throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("workoutId");
        if (string != null) {
            return new WorkoutDetailsInCalendarActivityArgs(string);
        }
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof WorkoutDetailsInCalendarActivityArgs) && Intrinsics.areEqual(this.workoutId, ((WorkoutDetailsInCalendarActivityArgs) other).workoutId));
    }

    public int hashCode() {
        // Relies on a non-null workoutId, which fromBundle guarantees. The constructor does not
        // check it.
        return this.workoutId.hashCode();
    }

    public String toString() {
        return new StringBuilder("WorkoutDetailsInCalendarActivityArgs(workoutId=").append(this.workoutId).append(")").toString();
    }
}
