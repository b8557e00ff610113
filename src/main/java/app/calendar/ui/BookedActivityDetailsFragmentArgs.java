/*
 * Holds the one navigation argument of the booked-activity details screen, a non-null
 * BookedActivity stored under the bundle key "data". fromBundle throws an exception when the key
 * is missing, when the stored value is null, or when the type cannot live in a Bundle. equals,
 * hashCode and toString all work over that single field.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.BookedActivity;

import java.io.Serializable;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class BookedActivityDetailsFragmentArgs implements NavArgs {
    public final BookedActivity data;

    public BookedActivityDetailsFragmentArgs(BookedActivity bookedActivity) {
        this.data = bookedActivity;
    }

    public static final BookedActivityDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleUtils.hasRequiredArgument(bundle, "bundle", BookedActivityDetailsFragmentArgs.class, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BookedActivity.class) || Serializable.class.isAssignableFrom(BookedActivity.class)) {
            // If the value stored under "data" has another type, this cast throws
            // ClassCastException rather than IllegalArgumentException.
            BookedActivity bookedActivity = (BookedActivity) bundle.get("data");
            if (bookedActivity != null) {
                return new BookedActivityDetailsFragmentArgs(bookedActivity);
            }
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(BookedActivity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookedActivityDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((BookedActivityDetailsFragmentArgs) obj).data);
    }

    public final int hashCode() {
        return this.data.hashCode();
    }

    public final String toString() {
        return "BookedActivityDetailsFragmentArgs(data=" + this.data + ")";
    }
}
