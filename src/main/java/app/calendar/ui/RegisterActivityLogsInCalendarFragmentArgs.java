/*
 * Holds the two required navigation arguments of the calendar log-registration screen, an int
 * subFilterId and a long timeInMillis. TypeRegisterSportActivityClickListener fills a Bundle under
 * exactly these keys. fromBundle reads them back and throws IllegalArgumentException when a key is
 * absent.
 */
package app.calendar.ui;

import android.os.Bundle;

import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;

public final class RegisterActivityLogsInCalendarFragmentArgs implements NavArgs {
    public final int subFilterId;
    public final long timeInMillis;

    public RegisterActivityLogsInCalendarFragmentArgs(int i, long j) {
        this.subFilterId = i;
        this.timeInMillis = j;
    }

    public static final RegisterActivityLogsInCalendarFragmentArgs fromBundle(Bundle bundle) {
        if (!ArgsBundleUtils.hasRequiredArgument(bundle, "bundle", RegisterActivityLogsInCalendarFragmentArgs.class, "subFilterId")) {
            throw new IllegalArgumentException("Required argument \"subFilterId\" is missing and does not have an android:defaultValue");
        } else if (!bundle.containsKey("timeInMillis")) {
            throw new IllegalArgumentException("Required argument \"timeInMillis\" is missing and does not have an android:defaultValue");
        } else {
            // timeInMillis is confirmed present by containsKey above, so getLong does not fall
            // back to its 0 default for a missing key.
            return new RegisterActivityLogsInCalendarFragmentArgs(bundle.getInt("subFilterId"), bundle.getLong("timeInMillis"));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterActivityLogsInCalendarFragmentArgs)) {
            return false;
        }
        RegisterActivityLogsInCalendarFragmentArgs registerActivityLogsInCalendarFragmentArgs = (RegisterActivityLogsInCalendarFragmentArgs) obj;
        return this.subFilterId == registerActivityLogsInCalendarFragmentArgs.subFilterId && this.timeInMillis == registerActivityLogsInCalendarFragmentArgs.timeInMillis;
    }

    public final int hashCode() {
        // Worked example: subFilterId 13 and timeInMillis 0 give 13 * 31 + Long.hashCode(0) = 403
        // + 0 = 403.
        return Long.hashCode(this.timeInMillis) + (Integer.hashCode(this.subFilterId) * 31);
    }

    public final String toString() {
        return "RegisterActivityLogsInCalendarFragmentArgs(subFilterId=" + this.subFilterId + ", timeInMillis=" + this.timeInMillis + ")";
    }
}
