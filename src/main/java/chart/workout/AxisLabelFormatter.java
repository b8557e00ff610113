/*
 * Turns a float axis position into a label by cutting it to an int index into the x-value list of
 * the wrapped chart data. Kind 0 reads the data as LineChartData and any other kind reads it as
 * LineChartWorkoutData.
 */
package chart.workout;

import android.os.Parcelable;

import k4.c_2;

import kotlin.jvm.internal.Intrinsics;
import lineChart.LineChartData;
import lineChart.LineChartWorkoutData;

public final class AxisLabelFormatter extends c_2 {
    public final int kind;
    public final Parcelable data;

    public AxisLabelFormatter(Parcelable data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final String a(float value) {
        int v = this.kind;
        Parcelable s = this.data;
        switch (v) {
            case 0: {
                // The cast truncates toward zero, so 2.7 reads index 2 and -0.5 reads index 0. A
                // failed cast, an out-of-range index or a null label is caught, and the empty
                // string is returned.
                int index = (int) value;
                String formatted = "";
                try {
                    Object label = ((LineChartData) s).xValues.get(index);
                    Intrinsics.checkNotNull(label);
                    formatted = (String) label;
                } catch (Exception e) {
                }
                return formatted;
            }
            default: {
                int index = (int) value;
                String formatted = "";
                try {
                    Object label = ((LineChartWorkoutData) s).xValues.get(index);
                    Intrinsics.checkNotNull(label);
                    formatted = (String) label;
                } catch (Exception e) {
                }
                return formatted;
            }
        }
    }

}
