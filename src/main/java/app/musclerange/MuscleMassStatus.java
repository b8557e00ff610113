package app.musclerange;

import app.health.ui.HealthGauge;
import app.health.ui.HealthStatus;
import app.health.ui.HealthType;
import app.metrics.BodyMeasureRanges;
import app.metrics.MuscleMassInput;

/** The muscle mass card: the reading over the sex and age table of BodyMeasureRanges. */
public final class MuscleMassStatus {
    private MuscleMassStatus() {
    }

    public static HealthStatus muscleMassStatus(MuscleMassInput input) {
        BodyMeasureRanges ranges = new BodyMeasureRanges(input.muscleMass, input.gender, input.age, input.unit);
        return HealthGauge.healthStatusOf(input.muscleMass, input.unit, HealthType.MUSCLE_MASS, ranges.getRanges());
    }
}
