/*
 * Immutable value for the historical exercise screen: loading and error flags, the selected
 * option, the history list, chart data and series record config. equals, hashCode and toString
 * cover all six fields in the same order, so two instances with equal fields count as equal. Any
 * new field must be added to all three, or equality and hashing will disagree.
 */
package app.workout2;

import app.bodyfat.ScreenComposables;
import app.ui3.YourSeriesRecordConfig;
import lineChart.LineChartWorkoutData;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HistoricalExerciseUiState {
    public final boolean loading;
    public final String optionSelected;
    public final List historialExerciseList;
    public final LineChartWorkoutData chartDataList;
    public final YourSeriesRecordConfig yourSeriesRecordConfig;

    public final boolean errorRequest;

    /**
     * Each bit of defaultsMask swaps one argument for its default: 1 sets loading to false, 2 sets
     * optionSelected to null, 4 the list, 8 the chart data and 16 the config, and 32 sets
     * errorRequest to false. For example, a mask of 36 (4 plus 32) clears the list and
     * errorRequest and keeps the rest; a mask of 0 keeps every argument.
     */
    public HistoricalExerciseUiState(boolean loading, String optionSelected, List historialExerciseList, LineChartWorkoutData chartDataList, YourSeriesRecordConfig yourSeriesRecordConfig, boolean errorRequest, int defaultsMask) {
        loading = (defaultsMask & 1) != 0 ? false : loading;
        optionSelected = (defaultsMask & 2) != 0 ? null : optionSelected;
        historialExerciseList = (defaultsMask & 4) != 0 ? null : historialExerciseList;
        chartDataList = (defaultsMask & 8) != 0 ? null : chartDataList;
        yourSeriesRecordConfig = (defaultsMask & 16) != 0 ? null : yourSeriesRecordConfig;
        // The test is written the other way round here, but the effect matches the others: a set
        // bit gives false.
        errorRequest = (defaultsMask & 32) == 0 ? errorRequest : false;
        this.loading = loading;
        this.optionSelected = optionSelected;
        this.historialExerciseList = historialExerciseList;
        this.chartDataList = chartDataList;
        this.yourSeriesRecordConfig = yourSeriesRecordConfig;
        this.errorRequest = errorRequest;
    }

    @Override
    public final boolean equals(Object other) {
        // A reference match returns at once; fields are then compared in declaration order and the
        // first difference returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoricalExerciseUiState)) {
            return false;
        }
        HistoricalExerciseUiState state = (HistoricalExerciseUiState)other;
        boolean theBoolean = state.loading;
        if (this.loading != theBoolean) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal.
        if (!Intrinsics.areEqual(this.optionSelected, state.optionSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historialExerciseList, state.historialExerciseList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chartDataList, state.chartDataList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yourSeriesRecordConfig, state.yourSeriesRecordConfig)) {
            return false;
        }
        return this.errorRequest == state.errorRequest;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the running total is multiplied by 31; null fields add
        // zero. Overflow just wraps, as int arithmetic does.
        int result = Boolean.hashCode(this.loading) * 31;
        String optionSelected = this.optionSelected;
        result = (result + (optionSelected == null ? 0 : optionSelected.hashCode())) * 31;
        List list = this.historialExerciseList;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        LineChartWorkoutData chartData = this.chartDataList;
        result = (result + (chartData == null ? 0 : chartData.hashCode())) * 31;
        YourSeriesRecordConfig yourSeriesRecordConfig = this.yourSeriesRecordConfig;
        result = (result + (yourSeriesRecordConfig != null ? yourSeriesRecordConfig.hashCode() : 0)) * 31;
        int errorRequest = Boolean.hashCode(this.errorRequest);
        result = result + errorRequest;
        return result;
    }

    @Override
    public final String toString() {
        // Nested values appear through their own toString, and null fields print as null.
        return "HistoricalExerciseUiState(loading=" + this.loading + ", optionSelected=" + this.optionSelected + ", historialExerciseList=" + this.historialExerciseList + ", chartDataList=" + this.chartDataList + ", yourSeriesRecordConfig=" + this.yourSeriesRecordConfig + ", errorRequest=" + this.errorRequest + ")";
    }
}
