/*
 * Value holder that pairs the raw Cooper test data with the chart model built from it, giving
 * equality, hashing and a readable string over both fields.
 */
package app.healthtest;

import com.zalnerix.common.entities.api.healthtest.cooperTest.CooperTestData;
import app.ui.lambda.ArgsBundleUtils;
import lineChart.LineChartData;

public final class CooperTestCompleteData {
    public final CooperTestData cooperTestData;
    public final LineChartData lineChartData;

    public CooperTestCompleteData(CooperTestData cooperTestData, LineChartData lineChartData) {
        this.cooperTestData = cooperTestData;
        this.lineChartData = lineChartData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CooperTestCompleteData)) {
            return false;
        }
        CooperTestCompleteData cooperTestCompleteData = (CooperTestCompleteData) other;
        return ArgsBundleUtils.areEqual(this.cooperTestData, cooperTestCompleteData.cooperTestData) && ArgsBundleUtils.areEqual(this.lineChartData, cooperTestCompleteData.lineChartData);
    }

    public final int hashCode() {
        // Calls hashCode on both fields directly, so a null field throws NullPointerException.
        // Multiplying the first hash by 31 before adding the second keeps the field order part of
        // the result.
        return (this.cooperTestData.hashCode() * 31) + this.lineChartData.hashCode();
    }

    public final String toString() {
        return "CooperTestCompleteData(cooperTestData=" + this.cooperTestData + ", lineChartData=" + this.lineChartData + ')';
    }
}
