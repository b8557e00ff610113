/*
 * Pairs a blood pressure summary with the line chart data built for it, held in two final fields.
 * Equality, hashing and text form are all derived from both fields. Two instances with equal info
 * and equal chart data are therefore interchangeable in sets, as map keys or when compared for
 * change.
 */
package app.healthtest;

import app.bodyfat.ScreenComposables;
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo;
import lineChart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class BloodPressureTestCompleteData {
    public final BloodPressureInfo info;
    public final LineChartData lineChartData;

    /**
     * Both arguments are null-checked before either field is set, so neither field is ever null;
     * hashCode and toString depend on that because they call methods on both fields without
     * guarding.
     */
    public BloodPressureTestCompleteData(BloodPressureInfo bloodPressureInfo, LineChartData lineChartData) {
        Intrinsics.checkNotNullParameter(bloodPressureInfo, "info");
        Intrinsics.checkNotNullParameter(lineChartData, "lineChartData");
        this.info = bloodPressureInfo;
        this.lineChartData = lineChartData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BloodPressureTestCompleteData)) {
            return false;
        }
        BloodPressureTestCompleteData bloodPressureTestCompleteData = (BloodPressureTestCompleteData) obj;
        if (!Intrinsics.areEqual(this.info, bloodPressureTestCompleteData.info)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineChartData, bloodPressureTestCompleteData.lineChartData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as info.hashCode() * 31 + lineChartData.hashCode(); for example, hashes of 2
        // and 5 give 67. This stays consistent with equals because both read the same two fields.
        return this.lineChartData.hashCode() + (this.info.hashCode() * 31);
    }

    public final String toString() {
        return "BloodPressureTestCompleteData(info=" + this.info + ", lineChartData=" + this.lineChartData + ")";
    }
}
