/*
 * Carries one boolean navigation argument that fromBundle reads from a Bundle. getShowRewards
 * returns it unchanged, and equals and hashCode use that flag alone.
 */
package app.rewards.nav;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsTutorialActivityArgs implements NavArgs {
    public final boolean openBeforeRewards;

    public RewardsTutorialActivityArgs(boolean openBeforeRewards) {
        this.openBeforeRewards = openBeforeRewards;
    }

    /**
     * Whether the rewards open once the tutorial closes (UiCallbackLambda kind 12): the tutorial was
     * opened before the rewards.
     */
    public final boolean getShowRewards() {
        return this.openBeforeRewards;
    }

    @Override
    public String toString() {
        return "RewardsTutorialActivityArgs(openBeforeRewards=" + this.openBeforeRewards + ")";
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.openBeforeRewards);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Two instances are equal exactly when their flags match, consistent with
            // Boolean.hashCode, which gives 1231 for true and 1237 for false.
            return other instanceof RewardsTutorialActivityArgs && this.openBeforeRewards == ((RewardsTutorialActivityArgs) other).openBeforeRewards;
        } else {
            return true;
        }
    }

    public static final RewardsTutorialActivityArgs fromBundle(Bundle bundle) {
        // The argument is optional and defaults to false.
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RewardsTutorialActivityArgs.class.getClassLoader());
        // Bundle.getBoolean also returns false when the key holds a non-boolean value, so an
        // absent key and a mistyped one both read as false.
        boolean openBeforeRewards = bundle.containsKey("openBeforeRewards")
                ? bundle.getBoolean("openBeforeRewards") : false;
        return new RewardsTutorialActivityArgs(openBeforeRewards);
    }
}
