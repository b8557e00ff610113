package app.notification2;

import app.health.ui.HealthStatus;
import app.metrics.BmiRanges;
import app.metrics.MetricValue;
import util.AppUtils;

/** The weight cards' BMI and visceral fat statuses of a reading, as util.AppUtils rates them. */
public final class RangeStatus {
    private RangeStatus() {
    }

    /** The BMI status of [metric] on the BMI table. */
    public static HealthStatus imcStatus(MetricValue metric) {
        return AppUtils.toBmiItem(new BmiRanges(metric.value));
    }

    /** The visceral fat status of [metric] on the 1 to 20 table. */
    public static HealthStatus visceralFatStatus(MetricValue metric) {
        return AppUtils.toVisceralItem(new BmiRanges(metric.value));
    }
}
