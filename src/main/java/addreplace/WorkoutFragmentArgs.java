/*
 * Holds the six navigation arguments of the workout screen as final fields: title, subtitle,
 * objective, urlWorkout, numberWeek and numberDay. fromBundle rebuilds them from a Bundle and
 * rejects input with an IllegalArgumentException. It throws when any key is absent, or when title,
 * subtitle or objective is null. urlWorkout is the one argument allowed to be null, and equals,
 * hashCode and toString all account for that. Equality and hashing cover all six fields, so two
 * instances built from the same values compare equal.
 */
package addreplace;

import android.os.Bundle;

import app.bodyfat.ScreenComposables;
import app.ui.compose.StringFormatter;
import app.ui2.HashCombiner;
import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutFragmentArgs implements NavArgs {
    public final String title;
    public final String subtitle;
    public final String objective;
    public final String urlWorkout;
    public final int numberWeek;
    public final int numberDay;

    /**
     * The parameter order is not the field order: numberWeek and numberDay come third and fourth,
     * before objective and urlWorkout.
     */
    public WorkoutFragmentArgs(String title, String subtitle, int numberWeek, int numberDay, String objective, String urlWorkout) {
        this.title = title;
        this.subtitle = subtitle;
        this.objective = objective;
        this.urlWorkout = urlWorkout;
        this.numberWeek = numberWeek;
        this.numberDay = numberDay;
    }

    public static final WorkoutFragmentArgs fromBundle(Bundle bundle) {
        // The title presence check goes through ArgsBundleUtils, while the other keys use
        // Bundle.containsKey directly.
        if (!ArgsBundleUtils.containsArgument(bundle, "bundle", WorkoutFragmentArgs.class, "title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("title");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("subtitle")) {
            throw new IllegalArgumentException("Required argument \"subtitle\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("subtitle");
        if (string2 == null) {
            throw new IllegalArgumentException("Argument \"subtitle\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("objective")) {
            throw new IllegalArgumentException("Required argument \"objective\" is missing and does not have an android:defaultValue");
        }
        String string3 = bundle.getString("objective");
        if (string3 == null) {
            throw new IllegalArgumentException("Argument \"objective\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("urlWorkout")) {
            throw new IllegalArgumentException("Required argument \"urlWorkout\" is missing and does not have an android:defaultValue");
        }
        // urlWorkout is only checked for presence, so a stored null is accepted and carried into
        // the instance.
        String string4 = bundle.getString("urlWorkout");
        if (!bundle.containsKey("numberWeek")) {
            throw new IllegalArgumentException("Required argument \"numberWeek\" is missing and does not have an android:defaultValue");
        }
        // Presence is checked first because Bundle.getInt returns 0 for a missing key; a key
        // holding a non-int value still reads as 0.
        int i = bundle.getInt("numberWeek");
        if (!bundle.containsKey("numberDay")) {
            throw new IllegalArgumentException("Required argument \"numberDay\" is missing and does not have an android:defaultValue");
        }
        int i2 = bundle.getInt("numberDay");
        // The values are passed in the constructor's order, with week and day ahead of objective
        // and url.
        return new WorkoutFragmentArgs(string, string2, i, i2, string3, string4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutFragmentArgs)) {
            return false;
        }
        WorkoutFragmentArgs workoutFragmentArgs = (WorkoutFragmentArgs) obj;
        // Intrinsics.areEqual compares null-safely, which matters for urlWorkout; the two ints are
        // compared directly.
        if (!Intrinsics.areEqual(this.title, workoutFragmentArgs.title) || !Intrinsics.areEqual(this.subtitle, workoutFragmentArgs.subtitle) || !Intrinsics.areEqual(this.objective, workoutFragmentArgs.objective) || !Intrinsics.areEqual(this.urlWorkout, workoutFragmentArgs.urlWorkout) || this.numberWeek != workoutFragmentArgs.numberWeek || this.numberDay != workoutFragmentArgs.numberDay) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built as a running value with multiplier 31, starting from the title's hash
        // times 31 and then chaining subtitle and objective through StringFormatter.combine.
        int hash = this.title.hashCode() * 31;
        int subtitleHash = StringFormatter.combine(this.subtitle, hash, 31);
        int objectiveHash = StringFormatter.combine(this.objective, subtitleHash, 31);
        String urlWorkout = this.urlWorkout;
        // A null urlWorkout contributes 0. For example, objectiveHash 5 with a null url gives (5 +
        // 0) * 31 = 155.
        int urlHash = (objectiveHash + (urlWorkout == null ? 0 : urlWorkout.hashCode())) * 31;
        int weekHash = HashCombiner.combine(this.numberWeek, urlHash, 31);
        // numberDay is added last with no further multiply, and Integer.hashCode returns the int
        // itself.
        return Integer.hashCode(this.numberDay) + weekHash;
    }

    @Override
    public final String toString() {
        // A null urlWorkout is appended as the text "null".
        return new StringBuilder("WorkoutFragmentArgs(title=").append(this.title).append(", subtitle=").append(this.subtitle)
                .append(", objective=").append(this.objective).append(", urlWorkout=").append(this.urlWorkout).append(", numberWeek=").append(this.numberWeek)
                .append(", numberDay=").append(this.numberDay).append(")").toString();
    }
}
