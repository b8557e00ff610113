/*
 * Pairs VO2 test data with the chart data built from it, stored in two final fields. Equality,
 * hashing and text form all depend on both fields, so two instances with equal contents are
 * interchangeable.
 */
package app.healthtest;

import app.bodyfat.ScreenComposables;
import com.zalnerix.common.entities.api.healthtest.vo2test.V02TestData;
import lineChart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class V02TestCompleteData {
    public final V02TestData vo2TestData;
    public final LineChartData lineChartData;

    static {
        int i = V02TestData.$stable;
    }

    /**
     * Both arguments are null-checked first, so neither field can be null when equals, hashCode or
     * toString run.
     */
    public V02TestCompleteData(V02TestData vO2TestData, LineChartData lineChartData) {
        Intrinsics.checkNotNullParameter(vO2TestData, "vO2TestData");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.vo2TestData = vO2TestData;
        this.lineChartData = lineChartData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof V02TestCompleteData)) {
            return false;
        }
        V02TestCompleteData v02TestCompleteData = (V02TestCompleteData) obj;
        // Short-circuits, so the chart data is compared only if the test data already matches.
        return Intrinsics.areEqual(this.vo2TestData, v02TestCompleteData.vo2TestData) && Intrinsics.areEqual(this.lineChartData, v02TestCompleteData.lineChartData);
    }

    public final int hashCode() {
        // Computed as vo2TestData.hashCode() * 31 + lineChartData.hashCode(); hashes of 3 and 4
        // give 97.
        return this.lineChartData.hashCode() + (this.vo2TestData.hashCode() * 31);
    }

    public final String toString() {
        return "V02TestCompleteData(vO2TestData=" + this.vo2TestData + ", lineChartData=" + this.lineChartData + ")";
    }
}
