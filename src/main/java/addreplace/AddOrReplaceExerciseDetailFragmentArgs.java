/*
 * Holds the exercise detail screen's navigation arguments (an int action, the
 * AddOrReplaceBasicData context and the chosen ExercisesObjectiveFilterItem) and builds them from
 * a Bundle. fromBundle validates in the order action, basicData, newExercise and fails on the
 * first problem. A missing or null value gives IllegalArgumentException; a type that is neither
 * Parcelable nor Serializable gives UnsupportedOperationException. The value methods cover all
 * three fields, so two instances with the same action and equal objects compare equal and hash
 * alike.
 */
package addreplace;

import android.os.Bundle;
import android.os.Parcelable;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterItem;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AddOrReplaceExerciseDetailFragmentArgs implements NavArgs {
    public final int action;
    public final AddOrReplaceBasicData basicData;
    public final ExercisesObjectiveFilterItem newExercise;

    static {
        int i = ExercisesObjectiveFilterItem.$stable;
        int i2 = AddOrReplaceBasicData.$stable;
    }

    public AddOrReplaceExerciseDetailFragmentArgs(int i, AddOrReplaceBasicData addOrReplaceBasicData, ExercisesObjectiveFilterItem exercisesObjectiveFilterItem) {
        this.action = i;
        this.basicData = addOrReplaceBasicData;
        this.newExercise = exercisesObjectiveFilterItem;
    }

    public static final AddOrReplaceExerciseDetailFragmentArgs fromBundle(Bundle bundle) {
        Object parcelable;
        // Presence of action is checked before getInt, because getInt returns 0 for a missing key
        // and 0 would be read as add.
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", AddOrReplaceExerciseDetailFragmentArgs.class, "action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("action");
        if (!bundle.containsKey("basicData")) {
            throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) || Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class)) {
            AddOrReplaceBasicData addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get("basicData");
            // A key stored with a null value passes containsKey but is caught here, so each
            // failure gets its own message.
            if (addOrReplaceBasicData == null) {
                throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("newExercise")) {
                throw new IllegalArgumentException("Required argument \"newExercise\" is missing and does not have an android:defaultValue");
            }
            // The branch only picks the cast; either way the value read is the one stored under
            // newExercise.
            if (Parcelable.class.isAssignableFrom(ExercisesObjectiveFilterItem.class)) {
                parcelable = (Parcelable) bundle.get("newExercise");
            } else {
                if (!Serializable.class.isAssignableFrom(ExercisesObjectiveFilterItem.class)) {
                    throw new UnsupportedOperationException(ExercisesObjectiveFilterItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                parcelable = (Serializable) bundle.get("newExercise");
            }
            if (parcelable != null) {
                return new AddOrReplaceExerciseDetailFragmentArgs(i, addOrReplaceBasicData, (ExercisesObjectiveFilterItem) parcelable);
            }
            // Reached only when newExercise was stored as null; a returned instance never carries
            // a null newExercise.
            throw new IllegalArgumentException("Argument \"newExercise\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddOrReplaceExerciseDetailFragmentArgs)) {
            return false;
        }
        AddOrReplaceExerciseDetailFragmentArgs addOrReplaceExerciseDetailFragmentArgs = (AddOrReplaceExerciseDetailFragmentArgs) o;
        // action is compared by value, basicData and newExercise by their own equals through the
        // null-safe Intrinsics.areEqual.
        return this.action == addOrReplaceExerciseDetailFragmentArgs.action && Intrinsics.areEqual(this.basicData, addOrReplaceExerciseDetailFragmentArgs.basicData) && Intrinsics.areEqual(this.newExercise, addOrReplaceExerciseDetailFragmentArgs.newExercise);
    }

    public int hashCode() {
        // For action 0, a basicData hash of 7 and a newExercise hash of 3, the result is
        // (0*31+7)*31+3 = 220. hashCode is called directly on both objects, which fromBundle keeps
        // non-null.
        int iHashCode = ((Integer.hashCode(this.action) * 31) + this.basicData.hashCode()) * 31;
        ExercisesObjectiveFilterItem exercisesObjectiveFilterItem = this.newExercise;
        return iHashCode + exercisesObjectiveFilterItem.hashCode();
    }

    public String toString() {
        // Prints all three fields, for example AddOrReplaceExerciseDetailFragmentArgs(action=1,
        // basicData=..., newExercise=...), with each object shown through its own toString.
        return "AddOrReplaceExerciseDetailFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ", newExercise=" + this.newExercise + ")";
    }

    /** The action (0 add, else replace) under the name the exercise detail reads it by. */
    public final int getType() {
        return action;
    }

    /** The chosen exercise under the name the exercise detail reads it by. */
    public final ExercisesObjectiveFilterItem getExercise() {
        return newExercise;
    }
}
