// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the
// members the health test charts (com.zalnerix.charts.LineChartExt and its callers) use.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/** A line of entries with its drawing options. */
public class LineDataSet {
    public final List<Entry> mEntries;
    /**
     * Defaults to 1 here, whereas MPAndroidChart's line width defaults to 2.5.
     */
    public float mLineWidth = 1f;
    public float mCircleRadius = 8f;
    public boolean mDrawCircleHole = true;
    public boolean mDrawValues = true;
    public boolean mDrawHorizontalHighlightIndicator = true;
    public boolean mDrawVerticalHighlightIndicator = true;
    public YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    /**
     * Starts empty, so getColor gives black; MPAndroidChart starts a data set with one light blue
     * colour.
     */
    public List<Integer> mColors = new ArrayList<>();
    public List<Integer> mCircleColors = new ArrayList<>();
    public float mYMin = Float.MAX_VALUE;
    public float mYMax = -Float.MAX_VALUE;

    public LineDataSet(List entries) {
        this.mEntries = entries == null ? new ArrayList<>() : entries;
        calcMinMax();
    }

    public void calcMinMax() {
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (Entry e : mEntries) {
            mYMin = Math.min(mYMin, e.y);
            mYMax = Math.max(mYMax, e.y);
        }
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public int getColor() {
        return mColors.isEmpty() ? 0xFF000000 : mColors.get(0);
    }
}
