package app.metrics;

import app.health.ui.HealthGauge;
import app.health.ui.HealthStatus;
import app.health.ui.HealthType;

/** The BMI and visceral fat cards of the pro weight analysis, over the tables of BmiRanges. */
public final class RangeStatus {
    private RangeStatus() {
    }

    public static HealthStatus imcStatus(MetricValue imc) {
        return HealthGauge.healthStatusOf(imc.value, "", HealthType.IMC, BmiRanges.getBmiRanges());
    }

    // Visceral fat is rated on the 1 to 20 table of BmiRanges.getBodyFatRanges.
    public static HealthStatus visceralFatStatus(MetricValue visceralFat) {
        return HealthGauge.healthStatusOf(visceralFat.value, "", HealthType.VISCERAL_FAT, BmiRanges.getBodyFatRanges());
    }
}
