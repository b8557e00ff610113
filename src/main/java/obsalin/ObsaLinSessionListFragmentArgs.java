/*
 * Carries the session-list navigation argument, an int workout-header id, read from a Bundle after
 * checking that the key is present; equality and hashing compare that int.
 */
package obsalin;

import app.ui.compose3.Padder;

import android.os.Bundle;

import app.ui.lambda.ArgsBundleUtils;
import androidx.navigation.NavArgs;

public final class ObsaLinSessionListFragmentArgs implements NavArgs {
    public final int idWorkoutHeader;

    public ObsaLinSessionListFragmentArgs(int idWorkoutHeader) {
        this.idWorkoutHeader = idWorkoutHeader;
    }

    public static final ObsaLinSessionListFragmentArgs fromBundle(Bundle bundle) {
        if (ArgsBundleUtils.containsArgument(bundle, "bundle", ObsaLinSessionListFragmentArgs.class, "idWorkoutHeader")) {
            // getInt is reached only when the key exists, so a missing argument raises the
            // exception below instead of quietly reading Bundle's default of 0.
            return new ObsaLinSessionListFragmentArgs(bundle.getInt("idWorkoutHeader"));
        }
        throw new IllegalArgumentException("Required argument \"idWorkoutHeader\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObsaLinSessionListFragmentArgs)) {
            return false;
        }
        return this.idWorkoutHeader == ((ObsaLinSessionListFragmentArgs) other).idWorkoutHeader;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.idWorkoutHeader);
    }

    @Override
    public String toString() {
        return Padder.appendAndBuild(new StringBuilder("ObsaLinSessionListFragmentArgs(idWorkoutHeader="), this.idWorkoutHeader, ")");
    }
}
