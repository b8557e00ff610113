/*
 * Holds the single generateDiet flag passed to the LOPD screen. fromBundle takes the flag from the
 * bundle when the key is present and uses false otherwise. Equality and hash code follow the flag
 * alone.
 */
package app.fragment.args2;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import app.ui.lambda.ArgsBundleUtils;

public final class DietLOPDFragmentArgs implements NavArgs {
    public final boolean generateDiet;

    public DietLOPDFragmentArgs(boolean generateDiet) {
        this.generateDiet = generateDiet;
    }

    public static final DietLOPDFragmentArgs fromBundle(Bundle bundle) {
        boolean generateDiet;
        // A missing key gives false, the same value that the diet screen's openLopd puts into its
        // bundle.
        if (ArgsBundleUtils.hasBundleKey(bundle, "bundle", DietLOPDFragmentArgs.class, "generateDiet")) {
            generateDiet = bundle.getBoolean("generateDiet");
        } else {
            generateDiet = false;
        }
        return new DietLOPDFragmentArgs(generateDiet);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DietLOPDFragmentArgs)) {
            return false;
        }
        return this.generateDiet == ((DietLOPDFragmentArgs) obj).generateDiet;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.generateDiet);
    }

    public final String toString() {
        return "DietLOPDFragmentArgs(generateDiet=" + this.generateDiet + ")";
    }
}
