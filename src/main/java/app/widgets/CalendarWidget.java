package app.widgets;

import app.health.ui.HealthGauge;
import app.health.ui.HealthStatus;
import app.health.ui.HealthType;
import app.metrics.BodyMeasureRanges;

/** The muscle mass gauge of the pro weight analysis. */
public final class CalendarWidget {
    private CalendarWidget() {
    }

    public static HealthStatus buildMuscleMassGauge(BodyMeasureRanges ranges) {
        return HealthGauge.healthStatusOf(ranges.weight, ranges.unit, HealthType.MUSCLE_MASS, ranges.getRanges());
    }
}
