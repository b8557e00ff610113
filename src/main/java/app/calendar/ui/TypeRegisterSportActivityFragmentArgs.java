/*
 * Holds the single required navigation argument of the sport/activity type screen: the long
 * timeInMillis, which TypeRegisterSportActivityClickListener forwards to the next screen.
 */
package app.calendar.ui;

import android.os.Bundle;

import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;

public final class TypeRegisterSportActivityFragmentArgs implements NavArgs {
    public final long timeInMillis;

    public TypeRegisterSportActivityFragmentArgs(long j) {
        this.timeInMillis = j;
    }

    public static final TypeRegisterSportActivityFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleUtils.hasRequiredArgument(bundle, "bundle", TypeRegisterSportActivityFragmentArgs.class, "timeInMillis")) {
            throw new IllegalArgumentException("Required argument \"timeInMillis\" is missing and does not have an android:defaultValue");
        }
        // Reached only when the check above passes; if the key holds a value that is not a long,
        // getLong returns its 0 default.
        return new TypeRegisterSportActivityFragmentArgs(bundle.getLong("timeInMillis"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeRegisterSportActivityFragmentArgs)) {
            return false;
        }
        return this.timeInMillis == ((TypeRegisterSportActivityFragmentArgs) obj).timeInMillis;
    }

    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together with XOR; for example,
        // timeInMillis 5 hashes to 5.
        return Long.hashCode(this.timeInMillis);
    }

    public final String toString() {
        return "TypeRegisterSportActivityFragmentArgs(timeInMillis=" + this.timeInMillis + ")";
    }
}
