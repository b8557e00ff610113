/*
 * Static NavRoute constants for the rewards screens. Each route has a name and, optionally, a list
 * of typed arguments; parcelable arguments are declared with ParcelableNavType and their class. In
 * this code, routes with arguments pass 4 as the first value and routes without arguments pass 6
 * with a null list.
 */
package app.navigation4;

import androidx.navigation.NavType;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.uimodel.rewards.ReferralData;
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData;
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;

import app.navigation.route.NavArgumentInfo;
import app.navigation.route.NavRoute;
import app.navigation.route.ParcelableNavType;
import kotlin.collections.CollectionsKt;

public abstract class RewardsDestinations {
    public static final NavRoute historyRewardsRoute;
    public static final NavRoute rewardsRoute;
    public static final NavRoute referralsRoute = new NavRoute(4, "referrals", CollectionsKt.listOf(new NavArgumentInfo("urlAmbassador", new ParcelableNavType(BasicValue.class))));
    /**
     * Takes two arguments: a parcelable RewardRedeemProduct and a plain int for the current
     * points.
     */
    public static final NavRoute showRewardDetailRoute = new NavRoute(4, "showRewardDetail", CollectionsKt.listOf(new NavArgumentInfo[]{new NavArgumentInfo("rewardProduct", new ParcelableNavType(RewardRedeemProduct.class)), new NavArgumentInfo("currentPoints", NavType.IntType)}));
    public static final NavRoute showRewardRequestedDetailRoute = new NavRoute(4, "showRewardRequestedDetail", CollectionsKt.listOf(new NavArgumentInfo("redeemViewData", new ParcelableNavType(RedeemViewData.class))));
    public static final NavRoute showRewardsRoute = new NavRoute(6, "showRewards", null);
    public static final NavRoute guestPassRoute = new NavRoute(4, "guestPass", CollectionsKt.listOf(new NavArgumentInfo("referralData", new ParcelableNavType(ReferralData.class))));

    static {
        // Runs after the field initializers above because Java performs static initialization in
        // text order. Both routes here take no arguments and use mask 6.
        int defaultsMask = 6;
        rewardsRoute = new NavRoute(defaultsMask, "rewards", null);
        historyRewardsRoute = new NavRoute(defaultsMask, "historyRewards", null);
    }
}
