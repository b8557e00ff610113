package util;

import java.util.Map;

import app.health.ui.HealthGauge;
import app.health.ui.HealthStatus;
import app.health.ui.HealthType;
import app.metrics.BmiRanges;
import app.notification2.BindingAdaptersKt;

/** The BMI and visceral fat gauges of the weight details, and error reports with extra keys. */
public final class AppUtils {
    private AppUtils() {
    }

    public static HealthStatus toBmiItem(BmiRanges ranges) {
        return HealthGauge.healthStatusOf(ranges.value, "", HealthType.IMC, BmiRanges.getBmiRanges());
    }

    // Visceral fat is rated on the 1 to 20 table of BmiRanges.getBodyFatRanges.
    public static HealthStatus toVisceralItem(BmiRanges ranges) {
        return HealthGauge.healthStatusOf(ranges.value, "", HealthType.VISCERAL_FAT, BmiRanges.getBodyFatRanges());
    }

    public static void logException(Throwable error, Map<String, ?> extras) {
        BindingAdaptersKt.notifyError(error, (Map<String, Object>) extras);
    }
}
