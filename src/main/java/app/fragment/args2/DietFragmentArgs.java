/*
 * Turns the navigation arguments of the diet screen into one object that holds an optional diet
 * day. fromBundle reads the "dietDay" entry only when the bundle has that key, and leaves the
 * field null when it does not. Equality, hash code and text form all come from that one value.
 */
package app.fragment.args2;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.diet.DietViewData;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import app.ui.lambda.ArgsBundleUtils;

public final class DietFragmentArgs implements NavArgs {
    /**
     * Null when the bundle had no "dietDay" key, or when the key held an explicit null.
     */
    public final DietViewData dietDay;

    public DietFragmentArgs(DietViewData dietViewData) {
        this.dietDay = dietViewData;
    }

    public static final DietFragmentArgs fromBundle(Bundle bundle) {
        DietViewData dietViewData;
        if (ArgsBundleUtils.hasBundleKey(bundle, "bundle", DietFragmentArgs.class, "dietDay")) {
            // The check looks at the DietViewData class, not at the stored value. It throws only
            // if the type is neither Parcelable nor Serializable, and it does so before anything
            // is read.
            if (!Parcelable.class.isAssignableFrom(DietViewData.class) && !Serializable.class.isAssignableFrom(DietViewData.class)) {
                throw new UnsupportedOperationException(DietViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns the raw stored object, which is cast here. A value of another
            // type under this key would throw ClassCastException.
            dietViewData = (DietViewData) bundle.get("dietDay");
        } else {
            dietViewData = null;
        }
        return new DietFragmentArgs(dietViewData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DietFragmentArgs)) {
            return false;
        }
        DietFragmentArgs dietFragmentArgs = (DietFragmentArgs) obj;
        DietViewData dietViewData = this.dietDay;
        DietViewData dietViewData2 = dietFragmentArgs.dietDay;
        return Intrinsics.areEqual(dietViewData, dietViewData2);
    }

    public final int hashCode() {
        DietViewData dietViewData = this.dietDay;
        // A null day hashes to 0. This matches equals, which counts two null days as equal through
        // Intrinsics.areEqual.
        return dietViewData == null ? 0 : dietViewData.hashCode();
    }

    public final String toString() {
        return "DietFragmentArgs(dietDay=" + this.dietDay + ")";
    }

    static {
        int stable = DietViewData.$stable;
    }
}
