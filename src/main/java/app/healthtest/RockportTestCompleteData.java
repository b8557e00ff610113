/*
 * Pairs raw Rockport test data with the chart built from it; both are null-checked and stored in
 * final fields. It does not override equals or hashCode, so two instances are equal only when they
 * are the same object.
 */
package app.healthtest;

import app.bodyfat.ScreenComposables;
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData;
import lineChart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class RockportTestCompleteData {
    public final RockportTestData rockportTestData;
    public final LineChartData lineChartData;

    public RockportTestCompleteData(RockportTestData rockportTestData, LineChartData lineChartData) {
        Intrinsics.checkNotNullParameter(rockportTestData, "rockportTestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.rockportTestData = rockportTestData;
        this.lineChartData = lineChartData;
    }
}
