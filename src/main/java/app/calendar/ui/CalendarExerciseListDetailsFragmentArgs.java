/*
 * Carries the arguments of the calendar exercise-list details screen: a required non-null Session
 * plus two image URL strings. fromBundle checks the keys in a fixed order (session, then urlImage,
 * then urlImageBackground) and throws on the first problem, so the message names only the earliest
 * missing argument. The two URL keys must be present, but their values may be null. For that
 * reason equals and hashCode treat the URLs null-safely, while session is compared and hashed
 * directly.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.Session;

import java.io.Serializable;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class CalendarExerciseListDetailsFragmentArgs implements NavArgs {
    public final Session session;
    /**
     * May be null: fromBundle only requires the key to exist, and getString returns whatever value
     * is stored under it, including null.
     */
    public final String urlImage;
    public final String urlImageBackground;

    public CalendarExerciseListDetailsFragmentArgs(Session session2, String str, String str2) {
        this.session = session2;
        this.urlImage = str;
        this.urlImageBackground = str2;
    }

    public static final CalendarExerciseListDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleUtils.hasRequiredArgument(bundle, "bundle", CalendarExerciseListDetailsFragmentArgs.class, "session")) {
            throw new IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Session.class) || Serializable.class.isAssignableFrom(Session.class)) {
            // Checked for null right after the read because session is the one argument that must
            // be non-null; hashCode calls session.hashCode() without a guard.
            Session session2 = (Session) bundle.get("session");
            if (session2 != null) {
                if (!bundle.containsKey("urlImage")) {
                    throw new IllegalArgumentException("Required argument \"urlImage\" is missing and does not have an android:defaultValue");
                } else if (!bundle.containsKey("urlImageBackground")) {
                    throw new IllegalArgumentException("Required argument \"urlImageBackground\" is missing and does not have an android:defaultValue");
                } else {
                    return new CalendarExerciseListDetailsFragmentArgs(session2, bundle.getString("urlImage"), bundle.getString("urlImageBackground"));
                }
            } else {
                throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Session.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarExerciseListDetailsFragmentArgs)) {
            return false;
        }
        CalendarExerciseListDetailsFragmentArgs calendarExerciseListDetailsFragmentArgs = (CalendarExerciseListDetailsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.session, calendarExerciseListDetailsFragmentArgs.session)) {
            return false;
        }
        String str2 = this.urlImage;
        String str3 = calendarExerciseListDetailsFragmentArgs.urlImage;
        // A null URL counts as equal only to another null; a non-null one is compared with
        // String.equals.
        if (str2 == null) {
            if (str3 != null) {
                return false;
            }
        } else if (!str2.equals(str3)) {
            return false;
        }
        String str4 = this.urlImageBackground;
        String str5 = calendarExerciseListDetailsFragmentArgs.urlImageBackground;
        if (str4 == null) {
            return str5 == null;
        }
        if (str4.equals(str5)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier and hashes null to 0. For example,
        // session hash h, urlImage null and urlImageBackground "a" (hash 97) give (h*31 + 0)*31 +
        // 97; int overflow wraps silently.
        int hashCode = this.session.hashCode() * 31;
        int i = 0;
        String str = this.urlImage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.urlImageBackground;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        // Builds the same "Name(field=value, ...)" shape as the other argument classes, and
        // StringBuilder prints null fields as "null".
        StringBuilder sb = new StringBuilder("CalendarExerciseListDetailsFragmentArgs(session=");
        sb.append(this.session);
        sb.append(", urlImage=");
        sb.append(this.urlImage);
        sb.append(", urlImageBackground=");
        return sb.append(this.urlImageBackground).append(")").toString();
    }
}
