package content;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number helpers of the app's screens: rounding a measure to a number of decimals and showing it
 * without a trailing ".0".
 */
public final class ContentHost {

    private ContentHost() {}

    /** Rounds half up to the given number of decimals, e.g. (1, 72.46f) gives 72.5f. */
    public static float roundTo(int decimals, float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return value;
        }
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }

    /** A whole number shows without decimals (72.0f gives "72"), any other value as it is ("72.5"). */
    public static String toDisplayString(float value) {
        if (value == (long) value) {
            return String.valueOf((long) value);
        }
        return String.valueOf(value);
    }

    /**
     * The value rounded half up to the given number of decimals, as text in the device's locale (so
     * it may carry a decimal comma): (2, 19.88397) gives "19.88".
     */
    public static String roundToDecimals(int decimals, double value) {
        return String.format("%." + decimals + "f", value);
    }
    //region needs content/RewardsContent.kt
    /**
     * The rewards to redeem of RewardNavGraph (NavRouteContent kind 8): [onBack] goes back, a picked
     * reward's detail route goes to [navigate].
     */
    public static void CallbackScreen(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0<kotlin.Unit> onBack, kotlin.jvm.functions.Function1<Object, Object> navigate, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        RewardsContent.RedeemListScreen(modifier, onBack, navigate, composer, changed, defaults);
    }
    //endregion

    //region needs content/RewardsContent.kt
    /** A referral's guest pass (RewardNavGraph's guestPass route, NavRouteContent kind 11). */
    public static void ReferralScreen(kotlin.jvm.functions.Function0<kotlin.Unit> onBack, com.zalnerix.common.entities.uimodel.rewards.ReferralData referralData, androidx.compose.runtime.Composer composer, int changed) {
        RewardsContent.GuestPassScreen(onBack, referralData, composer, changed);
    }
    //endregion
}
