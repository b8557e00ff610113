/*
 * Immutable UI state pairing line-chart data with a list, compared by value over both fields.
 * Either field may be null: equality handles nulls through Intrinsics.areEqual, and a null adds 0
 * to the hash.
 */
package app.weight;

import java.util.List;

import lineChart.LineChartData;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class BranoNorState {
    public final LineChartData chartData;
    public final List branoNorList;

    public BranoNorState(LineChartData lineChartData, List branoNorList) {
        this.chartData = lineChartData;
        this.branoNorList = branoNorList;
    }

    public boolean equals(Object compareTo) {
        if (this == compareTo) {
            return true;
        }
        if (!(compareTo instanceof BranoNorState)) {
            return false;
        }
        BranoNorState branoNorState = (BranoNorState) compareTo;
        if (!Intrinsics.areEqual(this.chartData, branoNorState.chartData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.branoNorList, branoNorState.branoNorList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        LineChartData lineChartData = this.chartData;
        // Uses the 31-multiplier hash: a chart hash of 2 and a list hash of 5 give 2 * 31 + 5 =
        // 67.
        int iHashCode = (lineChartData == null ? 0 : lineChartData.hashCode()) * 31;
        List list = this.branoNorList;
        return iHashCode + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        // The text labels the class and the list with the names written in this string, not the
        // Java field names, so log searches must use those labels.
        return "StateWeigingHistory(chartData=" + this.chartData + ", weigingHistoryList=" + this.branoNorList + ")";
    }
}
