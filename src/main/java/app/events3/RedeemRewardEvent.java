/*
 * Screen event that carries the RedeemViewData of a reward; the constructor throws if it is null.
 */
package app.events3;

import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;
import kotlin.jvm.internal.Intrinsics;

public final class RedeemRewardEvent extends ScreenEvent {
    public final RedeemViewData redeemViewData;

    static {
        int i = RedeemViewData.$stable;
    }

    public RedeemRewardEvent(RedeemViewData redeemViewData) {
        Intrinsics.checkNotNullParameter(redeemViewData, "redeemViewData");
        this.redeemViewData = redeemViewData;
    }
}
