// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the
// members the health test charts (com.zalnerix.charts.LineChartExt and its callers) use.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

/** Told which entry a tap on the chart selected. */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry entry);
}
