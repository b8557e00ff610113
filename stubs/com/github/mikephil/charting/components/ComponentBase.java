// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the
// members the health test charts (com.zalnerix.charts.LineChartExt and its callers) use.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

/** What every chart component has: whether it shows, its typeface and its text colour. */
public abstract class ComponentBase {
    public boolean mEnabled = true;
    public Typeface mTypeface = null;
    public int mTextColor = 0xFF000000;
    public float mTextSize = 10f;
}
