/*
 * Carries the arguments for a calendar details screen: a required int log type, plus an optional
 * session, exercise, two image URLs and booked activity. fromBundle builds an instance from a
 * Bundle. It throws when logType is missing and stores null for any other key that is absent.
 * Instances are immutable. equals, hashCode and toString each cover all six fields in the same
 * order, so two instances built from bundles with the same values compare equal and hash alike.
 */
package app.calendar.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.training.BookedActivity;
import com.zalnerix.common.entities.api.training.Exercise;
import com.zalnerix.common.entities.api.training.Session;

import java.io.Serializable;

import app.ui.lambda.ArgsBundleUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDetailsActivityArgs implements NavArgs {
    /**
     * Required: fromBundle has no fallback for it and rejects a bundle that lacks it.
     */
    public final int logType;
    /**
     * The five object fields below may be null, either because the bundle lacked the key or
     * because the key held null.
     */
    public final Session session;
    public final Exercise exercise;
    public final String urlImage;
    public final String urlImageBackground;
    public final BookedActivity bookedActivity;

    static {
        int bookedActivityStable = BookedActivity.$stable;
        int exerciseStable = Exercise.$stable;
        int sessionStable = Session.$stable;
    }

    public CalendarDetailsActivityArgs(final int logType, final Session session,
                                       final Exercise exercise, final String urlImage, final String urlImageBackground, final BookedActivity bookedActivity) {
        this.logType = logType;
        this.session = session;
        this.exercise = exercise;
        this.urlImage = urlImage;
        this.urlImageBackground = urlImageBackground;
        this.bookedActivity = bookedActivity;
    }

    /**
     * Reads each key separately. logType is checked through ArgsBundleUtils.hasArgument, while the
     * other keys use containsKey and fall back to null. A present key that maps to null therefore
     * also yields a null field.
     */
    public static final CalendarDetailsActivityArgs fromBundle(final Bundle bundle) {
        if (!ArgsBundleUtils.hasArgument(bundle, "bundle", CalendarDetailsActivityArgs.class, "logType")) {
            throw new IllegalArgumentException("Required argument \"logType\" is missing and does not have an android:defaultValue");
        }
        // Reached only after the presence check, so the 0 that getInt returns for a missing key
        // never stands in for a real value here.
        final int int1 = bundle.getInt("logType");
        Session session;
        if (bundle.containsKey("session")) {
            // The check runs against the declared class, not the stored value, so for a given
            // build it either always passes or always throws, whatever the bundle holds.
            if (!Parcelable.class.isAssignableFrom((Class) Session.class) &&
                    !Serializable.class.isAssignableFrom((Class) Session.class)) {
                final StringBuilder obj = new StringBuilder();
                obj.append((Object) Session.class.getName());
                obj.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(obj.toString());
            }
            // bundle.get returns an Object, and the cast throws ClassCastException if the key
            // holds a value of another type.
            session = (Session) bundle.get("session");
        } else {
            session = null;
        }
        Exercise exercise;
        if (bundle.containsKey("exercise")) {
            if (!Parcelable.class.isAssignableFrom((Class) Exercise.class) &&
                    !Serializable.class.isAssignableFrom((Class) Exercise.class)) {
                final StringBuilder obj2 = new StringBuilder();
                obj2.append((Object) Exercise.class.getName());
                obj2.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(obj2.toString());
            }
            exercise = (Exercise) bundle.get("exercise");
        } else {
            exercise = null;
        }
        String string;
        if (bundle.containsKey("urlImage")) {
            // getString yields null both when the key maps to null and when it holds a non-String
            // value.
            string = bundle.getString("urlImage");
        } else {
            string = null;
        }
        String string2;
        if (bundle.containsKey("urlImageBackground")) {
            string2 = bundle.getString("urlImageBackground");
        } else {
            string2 = null;
        }
        BookedActivity bookedActivity;
        if (bundle.containsKey("bookedActivity")) {
            if (!Parcelable.class.isAssignableFrom((Class) BookedActivity.class) &&
                    !Serializable.class.isAssignableFrom((Class) BookedActivity.class)) {
                final StringBuilder obj3 = new StringBuilder();
                obj3.append((Object) BookedActivity.class.getName());
                obj3.append(" must implement Parcelable or Serializable or must be an Enum.");
                throw new UnsupportedOperationException(obj3.toString());
            }
            bookedActivity = (BookedActivity) bundle.get("bookedActivity");
        } else {
            bookedActivity = null;
        }
        // Argument order must match the constructor: logType, session, exercise, urlImage,
        // urlImageBackground, bookedActivity.
        return new CalendarDetailsActivityArgs(int1, session, exercise, string, string2, bookedActivity);
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDetailsActivityArgs)) {
            return false;
        }
        final CalendarDetailsActivityArgs calendarDetailsActivityArgs = (CalendarDetailsActivityArgs) o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so null
        // fields compare safely on both sides.
        return this.logType == calendarDetailsActivityArgs.logType
                && Intrinsics.areEqual(this.session, calendarDetailsActivityArgs.session)
                && Intrinsics.areEqual(this.exercise, calendarDetailsActivityArgs.exercise)
                && Intrinsics.areEqual(this.urlImage, calendarDetailsActivityArgs.urlImage)
                && Intrinsics.areEqual(this.urlImageBackground, calendarDetailsActivityArgs.urlImageBackground)
                && Intrinsics.areEqual(this.bookedActivity, calendarDetailsActivityArgs.bookedActivity)
                && b;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null field contributes
        // 0. For example, logType 2 with every other field null gives 2 × 31^5 = 57258302.
        final int hashCode = Integer.hashCode(this.logType);
        final Session session = this.session;
        int hashCode2;
        if (session == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = session.hashCode();
        }
        final Exercise exercise = this.exercise;
        int hashCode3;
        if (exercise == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = exercise.hashCode();
        }
        final String urlImage = this.urlImage;
        int hashCode4;
        if (urlImage == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = urlImage.hashCode();
        }
        final String urlImageBackground = this.urlImageBackground;
        int hashCode5;
        if (urlImageBackground == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = urlImageBackground.hashCode();
        }
        final BookedActivity bookedActivity = this.bookedActivity;
        int hashCode6;
        if (bookedActivity == null) {
            hashCode6 = 0;
        } else {
            hashCode6 = bookedActivity.hashCode();
        }
        return ((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31
                + hashCode5) * 31 + hashCode6;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Prints every field, with nulls shown as "null", e.g.
        // CalendarDetailsActivityArgs(logType=1, session=null, exercise=null, urlImage=null,
        // urlImageBackground=null, bookedActivity=null).
        sb.append("CalendarDetailsActivityArgs(logType=");
        sb.append(this.logType);
        sb.append(", session=");
        sb.append(this.session);
        sb.append(", exercise=");
        sb.append(this.exercise);
        sb.append(", urlImage=");
        sb.append(this.urlImage);
        sb.append(", urlImageBackground=");
        sb.append(this.urlImageBackground);
        sb.append(", bookedActivity=");
        sb.append(this.bookedActivity);
        sb.append(")");
        return sb.toString();
    }
}
