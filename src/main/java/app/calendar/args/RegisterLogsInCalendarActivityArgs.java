/*
 * Carries a single timestamp argument, in milliseconds, for a calendar log registration screen.
 * fromBundle substitutes -1 when the bundle lacks it, and equality and hashing depend only on that
 * value.
 */
package app.calendar.args;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import app.ui.lambda.ArgsBundleUtils;

public final class RegisterLogsInCalendarActivityArgs implements NavArgs {
    public final long timeInMillis;

    public RegisterLogsInCalendarActivityArgs(final long timeInMillis) {
        this.timeInMillis = timeInMillis;
    }

    public static final RegisterLogsInCalendarActivityArgs fromBundle(final Bundle bundle) {
        long long1;
        // Unlike a required argument, a missing timeInMillis is not an error. Callers receive -1L
        // and must treat that value as "no time given".
        if (ArgsBundleUtils.hasArgument(bundle, "bundle", RegisterLogsInCalendarActivityArgs.class, "timeInMillis")) {
            long1 = bundle.getLong("timeInMillis");
        } else {
            long1 = -1L;
        }
        return new RegisterLogsInCalendarActivityArgs(long1);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof RegisterLogsInCalendarActivityArgs && this.timeInMillis == ((RegisterLogsInCalendarActivityArgs) o).timeInMillis);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so equal timestamps always hash alike.
        return Long.hashCode(this.timeInMillis);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RegisterLogsInCalendarActivityArgs(timeInMillis=");
        sb.append(this.timeInMillis);
        sb.append(")");
        return sb.toString();
    }
}
