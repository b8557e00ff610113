/*
 * Carries the exercise-details navigation argument, an ObsaLinExerciseDetailsInfo, and rebuilds it
 * from a Bundle. Three checks run in order: the key must be present, the declared type must be
 * Parcelable or Serializable, and the stored value must be non-null, each failure raising its own
 * exception. Equality, hashing and toString all delegate to that single value.
 */
package obsalin;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ObsaLinExerciseDetailsFragmentArgs implements NavArgs {
    public final ObsaLinExerciseDetailsInfo exerciseInfo;

    static {
        int stability = ObsaLinExerciseDetailsInfo.$stable;
    }

    public ObsaLinExerciseDetailsFragmentArgs(ObsaLinExerciseDetailsInfo obsaLinExerciseDetailsInfo) {
        this.exerciseInfo = obsaLinExerciseDetailsInfo;
    }

    public static final ObsaLinExerciseDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails first, before any type check, with a message naming the argument.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", ObsaLinExerciseDetailsFragmentArgs.class, "exerciseInfo")) {
            throw new IllegalArgumentException("Required argument \"exerciseInfo\" is missing and does not have an android:defaultValue");
        }
        // The value is read with Bundle.get and cast only when the declared type is Parcelable or
        // Serializable; otherwise the method ends in the UnsupportedOperationException below.
        if (Parcelable.class.isAssignableFrom(ObsaLinExerciseDetailsInfo.class) || Serializable.class.isAssignableFrom(ObsaLinExerciseDetailsInfo.class)) {
            ObsaLinExerciseDetailsInfo obsaLinExerciseDetailsInfo = (ObsaLinExerciseDetailsInfo) bundle.get("exerciseInfo");
            if (obsaLinExerciseDetailsInfo != null) {
                return new ObsaLinExerciseDetailsFragmentArgs(obsaLinExerciseDetailsInfo);
            }
            throw new IllegalArgumentException("Argument \"exerciseInfo\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(ObsaLinExerciseDetailsInfo.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObsaLinExerciseDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.exerciseInfo, ((ObsaLinExerciseDetailsFragmentArgs) other).exerciseInfo);
    }

    @Override
    public int hashCode() {
        // Relies on exerciseInfo being non-null, which fromBundle ensures; the constructor does
        // not check it, so a null passed there makes hashCode throw.
        return this.exerciseInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ObsaLinExerciseDetailsFragmentArgs(exerciseInfo=" + this.exerciseInfo + ")";
    }

    /** The id of the workout (template) the exercise belongs to, as the details screen reads it. */
    public final int getWorkoutId() {
        return exerciseInfo.getId();
    }
}
