/*
 * Value holder that pairs the raw flexibility test data with the chart model built from it, giving
 * equality, hashing and a readable string over both fields.
 */
package app.healthtest;

import com.zalnerix.common.entities.api.healthtest.flexibility.FlexibilityTestData;
import app.ui.lambda.ArgsBundleUtils;
import lineChart.LineChartData;

public final class FlexibilityTestCompleteData {
    public final FlexibilityTestData flexibilityTestData;
    public final LineChartData lineChartData;

    public FlexibilityTestCompleteData(FlexibilityTestData flexibilityTestData, LineChartData lineChartData) {
        this.flexibilityTestData = flexibilityTestData;
        this.lineChartData = lineChartData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlexibilityTestCompleteData)) {
            return false;
        }
        FlexibilityTestCompleteData flexibilityTestCompleteData = (FlexibilityTestCompleteData) other;
        return ArgsBundleUtils.areEqual(this.flexibilityTestData, flexibilityTestCompleteData.flexibilityTestData) && ArgsBundleUtils.areEqual(this.lineChartData, flexibilityTestCompleteData.lineChartData);
    }

    public final int hashCode() {
        // Calls hashCode on both fields directly, so either being null throws
        // NullPointerException. Multiplying the first hash by 31 before adding the second keeps
        // field order part of the result.
        return (this.flexibilityTestData.hashCode() * 31) + this.lineChartData.hashCode();
    }

    public final String toString() {
        return "FlexibilityTestCompleteData(flexibilityTestData=" + this.flexibilityTestData + ", lineChartData=" + this.lineChartData + ')';
    }
}
