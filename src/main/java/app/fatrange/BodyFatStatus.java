package app.fatrange;

import app.bodyfatrange.BodyFatInput;
import app.health.ui.HealthGauge;
import app.health.ui.HealthStatus;
import app.health.ui.HealthType;

/** The body fat card and gauge: the percentage over the sex and age table of BodyFatInput. */
public final class BodyFatStatus {
    private BodyFatStatus() {
    }

    public static HealthStatus bodyFatStatus(BodyFatInput input) {
        return HealthGauge.healthStatusOf(input.bodyFat, "%", HealthType.BODY_FAT, input.getRanges());
    }
}
