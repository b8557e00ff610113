// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the
// members the health test charts (com.zalnerix.charts.LineChartExt and its callers) use.
package com.github.mikephil.charting.components;

/** The chart's description label. */
public class Description extends ComponentBase {
    public String text = "Description Label";
}
