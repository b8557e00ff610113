/*
 * Holds the navigation arguments of the add-or-replace exercise screen: an int action and non-null
 * basic data. fromBundle rebuilds them from a Bundle, and equals and hashCode compare two argument
 * sets by content.
 */
package addreplace;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;

import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AddOrReplaceExerciseFragmentArgs implements NavArgs {
    public final int action;
    public final AddOrReplaceBasicData basicData;

    public AddOrReplaceExerciseFragmentArgs(int i, AddOrReplaceBasicData addOrReplaceBasicData) {
        this.action = i;
        this.basicData = addOrReplaceBasicData;
    }

    /**
     * Checks the arguments in order, action then basicData, and throws on the first one absent.
     * basicData is read with Bundle.get and cast, and a stored null is rejected.
     */
    public static final AddOrReplaceExerciseFragmentArgs fromBundle(Bundle bundle) {
        AddOrReplaceBasicData addOrReplaceBasicData;
        // getInt runs only once the key is confirmed, so its default of 0 is never used for a
        // missing action.
        if (ArgsBundleUtils.containsArgument(bundle, "bundle", AddOrReplaceExerciseFragmentArgs.class, "action")) {
            int i = bundle.getInt("action");
            if (!bundle.containsKey("basicData")) {
                throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) || Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class)) {
                addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get("basicData");
                if (addOrReplaceBasicData == null) {
                    throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
                }
                return new AddOrReplaceExerciseFragmentArgs(i, addOrReplaceBasicData);
            } else {
                throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddOrReplaceExerciseFragmentArgs)) {
            return false;
        }
        AddOrReplaceExerciseFragmentArgs addOrReplaceExerciseFragmentArgs = (AddOrReplaceExerciseFragmentArgs) obj;
        return this.action == addOrReplaceExerciseFragmentArgs.action && Intrinsics.areEqual(this.basicData, addOrReplaceExerciseFragmentArgs.basicData);
    }

    public int hashCode() {
        // Calls basicData.hashCode without a null check, which fromBundle guarantees. With action
        // 2, the result is 62 plus the basic data's hash.
        return (Integer.hashCode(this.action) * 31) + this.basicData.hashCode();
    }

    public String toString() {
        return "AddOrReplaceExerciseFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ")";
    }
}
