/*
 * Carries the exercise-list navigation argument, an ObsaLinWorkoutInfo, and rebuilds it from a
 * Bundle. The key must be present, the declared type must be Parcelable or Serializable, and the
 * stored value must be non-null, with a distinct exception for each failure. Equality, hashing and
 * toString delegate to that value.
 */
package obsalin;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ObsaLinExerciseListFragmentArgs implements NavArgs {
    public final ObsaLinWorkoutInfo workoutInfo;

    static {
        int stability = ObsaLinWorkoutInfo.$stable;
    }

    public ObsaLinExerciseListFragmentArgs(ObsaLinWorkoutInfo workoutInfo) {
        this.workoutInfo = workoutInfo;
    }

    public static final ObsaLinExerciseListFragmentArgs fromBundle(Bundle bundle) {
        // A missing key is reported before the type or value is examined.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", ObsaLinExerciseListFragmentArgs.class, "workoutInfo")) {
            throw new IllegalArgumentException("Required argument \"workoutInfo\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(ObsaLinWorkoutInfo.class) || Serializable.class.isAssignableFrom(ObsaLinWorkoutInfo.class)) {
            // Bundle.get returns the raw stored object, so a value of another class fails this
            // cast with a ClassCastException rather than one of the messages here.
            ObsaLinWorkoutInfo obsaLinWorkoutInfo = (ObsaLinWorkoutInfo) bundle.get("workoutInfo");
            if (obsaLinWorkoutInfo != null) {
                return new ObsaLinExerciseListFragmentArgs(obsaLinWorkoutInfo);
            }
            throw new IllegalArgumentException("Argument \"workoutInfo\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(ObsaLinWorkoutInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObsaLinExerciseListFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.workoutInfo, ((ObsaLinExerciseListFragmentArgs) other).workoutInfo);
    }

    @Override
    public int hashCode() {
        // Assumes workoutInfo is non-null, which only fromBundle checks.
        return this.workoutInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ObsaLinExerciseListFragmentArgs(workoutInfo=" + this.workoutInfo + ")";
    }
}
