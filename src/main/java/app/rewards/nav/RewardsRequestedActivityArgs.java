/*
 * Carries one required RedeemViewData navigation argument, which fromBundle builds from a Bundle;
 * equals and hashCode use that value alone. fromBundle checks three things in order: that the key
 * is present, that the type can travel in a Bundle, and that the stored value is non-null. It
 * throws at the first check that fails, so an instance it returns never holds null.
 */
package app.rewards.nav;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsRequestedActivityArgs implements NavArgs {
    public final RedeemViewData rewardRequestedNavKey;

    static {
        int stable = RedeemViewData.$stable;
    }

    public RewardsRequestedActivityArgs(RedeemViewData rewardRequestedNavKey) {
        this.rewardRequestedNavKey = rewardRequestedNavKey;
    }

    @Override
    public String toString() {
        return "RewardsRequestedActivityArgs(rewardRequestedNavKey=" + this.rewardRequestedNavKey + ")";
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the field is null, which only a direct constructor call
        // can produce.
        return this.rewardRequestedNavKey.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RewardsRequestedActivityArgs) {
                RewardsRequestedActivityArgs args = (RewardsRequestedActivityArgs) other;
                if (Intrinsics.areEqual(this.rewardRequestedNavKey, args.rewardRequestedNavKey)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final RewardsRequestedActivityArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(RewardsRequestedActivityArgs.class.getClassLoader());
        if (!bundle.containsKey("rewardRequestedNavKey")) {
            throw new IllegalArgumentException("Required argument \"rewardRequestedNavKey\" is missing and does not have an android:defaultValue");
        } else {
            // This tests the class, not the stored value, so for a given build it either always
            // passes or never does.
            if (!Parcelable.class.isAssignableFrom(RedeemViewData.class) && !Serializable.class.isAssignableFrom(RedeemViewData.class)) {
                throw new UnsupportedOperationException(RedeemViewData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // Bundle.get returns whatever object is stored under the key. A value of another
                // type fails this cast with ClassCastException instead of the messages around it.
                RedeemViewData data = (RedeemViewData) bundle.get("rewardRequestedNavKey");
                if (data == null) {
                    throw new IllegalArgumentException("Argument \"rewardRequestedNavKey\" is marked as non-null but was passed a null value.");
                } else {
                    return new RewardsRequestedActivityArgs(data);
                }
            }
        }
    }
}
