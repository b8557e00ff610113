// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the
// members the health test charts (com.zalnerix.charts.LineChartExt and its callers) use.
package com.github.mikephil.charting.components;

/** The x axis. mPosition: 1 top, 2 bottom, 3 both sides, 4 top inside, 5 bottom inside. */
public class XAxis extends AxisBase {
    public int mPosition = 1;
}
