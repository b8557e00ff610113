/*
 * Carries the three navigation arguments of the activity detail screen (action, basicData and
 * newActivity) and rebuilds them from a Bundle with fromBundle. fromBundle checks them in a fixed
 * order: action, then basicData, then newActivity. It throws IllegalArgumentException for the
 * first one that is missing or null, and UnsupportedOperationException when a value type is
 * neither Parcelable nor Serializable. equals, hashCode and toString use all three fields, so two
 * argument sets are equal only when the actions match and both objects are equal.
 */
package addreplace;

import android.os.Bundle;
import android.os.Parcelable;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;

import com.zalnerix.common.entities.api.training.addreplace.Activity;
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class AddOrReplaceActivityDetailFragmentArgs implements NavArgs {
    public final int action;
    public final AddOrReplaceBasicData basicData;
    public final Activity newActivity;

    static {
        int i = Activity.$stable;
        int i2 = AddOrReplaceBasicData.$stable;
    }

    public AddOrReplaceActivityDetailFragmentArgs(int i, AddOrReplaceBasicData addOrReplaceBasicData, Activity activity) {
        this.action = i;
        this.basicData = addOrReplaceBasicData;
        this.newActivity = activity;
    }

    public static final AddOrReplaceActivityDetailFragmentArgs fromBundle(Bundle bundle) {
        Object parcelable;
        // Presence of action is checked first because getInt alone returns 0 for a missing key,
        // and 0 would silently mean add.
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", AddOrReplaceActivityDetailFragmentArgs.class, "action")) {
            throw new IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue");
        }
        int i = bundle.getInt("action");
        if (!bundle.containsKey("basicData")) {
            throw new IllegalArgumentException("Required argument \"basicData\" is missing and does not have an android:defaultValue");
        }
        // These isAssignableFrom tests depend only on the classes, so they always take the same
        // branch; the Parcelable or Serializable route for newActivity only changes the cast used.
        if (Parcelable.class.isAssignableFrom(AddOrReplaceBasicData.class) || Serializable.class.isAssignableFrom(AddOrReplaceBasicData.class)) {
            AddOrReplaceBasicData addOrReplaceBasicData = (AddOrReplaceBasicData) bundle.get("basicData");
            // Bundle.get returns null both for an absent key and for a stored null; the
            // containsKey check above separates the two, so each case gets its own message.
            if (addOrReplaceBasicData == null) {
                throw new IllegalArgumentException("Argument \"basicData\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("newActivity")) {
                throw new IllegalArgumentException("Required argument \"newActivity\" is missing and does not have an android:defaultValue");
            }
            if (Parcelable.class.isAssignableFrom(Activity.class)) {
                parcelable = (Parcelable) bundle.get("newActivity");
            } else {
                if (!Serializable.class.isAssignableFrom(Activity.class)) {
                    throw new UnsupportedOperationException(Activity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                parcelable = (Serializable) bundle.get("newActivity");
            }
            // A key present with a null value is rejected, so a built instance never holds a null
            // newActivity.
            if (parcelable != null) {
                return new AddOrReplaceActivityDetailFragmentArgs(i, addOrReplaceBasicData, (Activity) parcelable);
            }
            throw new IllegalArgumentException("Argument \"newActivity\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(AddOrReplaceBasicData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddOrReplaceActivityDetailFragmentArgs)) {
            return false;
        }
        AddOrReplaceActivityDetailFragmentArgs addOrReplaceActivityDetailFragmentArgs = (AddOrReplaceActivityDetailFragmentArgs) o;
        // Intrinsics.areEqual is a null-safe equals, so basicData and newActivity are compared by
        // their own equals methods.
        return this.action == addOrReplaceActivityDetailFragmentArgs.action && Intrinsics.areEqual(this.basicData, addOrReplaceActivityDetailFragmentArgs.basicData) && Intrinsics.areEqual(this.newActivity, addOrReplaceActivityDetailFragmentArgs.newActivity);
    }

    public int hashCode() {
        // Combines the hashes with 31 as the multiplier: for action 1, a basicData hash of 10 and
        // a newActivity hash of 5, the result is (1*31+10)*31+5 = 1276. hashCode is called
        // directly on both objects, which relies on the non-null values fromBundle guarantees.
        int iHashCode = ((Integer.hashCode(this.action) * 31) + this.basicData.hashCode()) * 31;
        Activity activity = this.newActivity;
        return iHashCode + activity.hashCode();
    }

    public String toString() {
        return "AddOrReplaceActivityDetailFragmentArgs(action=" + this.action + ", basicData=" + this.basicData + ", newActivity=" + this.newActivity + ")";
    }

    /** The action (0 add, else replace) under the name the activity detail reads it by. */
    public final int getType() {
        return action;
    }

    /** The chosen activity under the name the activity detail reads it by. */
    public final Activity getExercise() {
        return newActivity;
    }
}
