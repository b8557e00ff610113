/*
 * Carries one optional string navigation argument that fromBundle reads from a Bundle, and
 * compares it by value. A missing key and an explicit null both give a null field, which hashes to
 * 0 and equals another null.
 */
package app.rewards.nav;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;


public final class RewardsActivityArgs implements NavArgs {
    public final String specificNavigation;

    public RewardsActivityArgs(String specificNavigation) {
        this.specificNavigation = specificNavigation;
    }

    @Override
    public String toString() {
        return new StringBuilder("RewardsActivityArgs(specificNavigation=").append(this.specificNavigation).append(")").toString();
    }

    @Override
    public int hashCode() {
        String navigation = this.specificNavigation;
        return navigation == null ? 0 : navigation.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RewardsActivityArgs) {
                RewardsActivityArgs args = (RewardsActivityArgs) other;
                if (Intrinsics.areEqual(this.specificNavigation, args.specificNavigation)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final RewardsActivityArgs fromBundle(Bundle bundle) {
        // The argument is optional and defaults to null.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle gets this class's class loader before any read, so any parcelled values in it
        // are unpacked with the app's classes.
        bundle.setClassLoader(RewardsActivityArgs.class.getClassLoader());
        // A key that is present but holds a non-string value also yields null, because
        // Bundle.getString returns null for other types.
        String specificNavigation = bundle.containsKey("specificNavigation")
                ? bundle.getString("specificNavigation") : null;
        return new RewardsActivityArgs(specificNavigation);
    }
}
