// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the
// members the health test charts (com.zalnerix.charts.LineChartExt and its callers) use.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its range (set or taken from the data), label step and label formatter. */
public abstract class AxisBase extends ComponentBase {
    public float mGranularity = 1f;
    public boolean mGranularityEnabled = false;
    public boolean mForceLabels = false;
    public boolean mCenterAxisLabels = false;
    public boolean mDrawGridLines = true;
    public boolean mCustomAxisMin = false;
    public boolean mCustomAxisMax = false;
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    public ValueFormatter mAxisValueFormatter;

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mAxisValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mAxisValueFormatter;
    }

    /** The label of a value: the formatter's, or the value itself. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter == null) {
            return mGranularity >= 1f ? String.valueOf(Math.round(value)) : String.valueOf(value);
        }
        return mAxisValueFormatter.getAxisLabel(value, this);
    }

    /** Takes the range from the data where no minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomAxisMin) {
            mAxisMinimum = dataMin;
        }
        if (!mCustomAxisMax) {
            mAxisMaximum = dataMax;
        }
        if (mAxisMaximum == mAxisMinimum) {
            mAxisMaximum += 1f;
            mAxisMinimum -= 1f;
        }
    }
}
