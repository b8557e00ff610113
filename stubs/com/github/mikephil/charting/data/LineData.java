// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): the
// members the health test charts (com.zalnerix.charts.LineChartExt and its callers) use.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The data sets a line chart draws, with the y range over all of them. */
public class LineData {
    public List<LineDataSet> mDataSets = new ArrayList<>();
    public float mYMax = -Float.MAX_VALUE;
    public float mYMin = Float.MAX_VALUE;

    public LineData() {
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    /** Widens the y range with the given set's values. */
    public void calcMinMax(LineDataSet set) {
        set.calcMinMax();
        mYMax = Math.max(mYMax, set.mYMax);
        mYMin = Math.min(mYMin, set.mYMin);
    }

    /** Recomputes the y range from the sets held now. */
    public void notifyDataChanged() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            calcMinMax(set);
        }
    }

    public void clearValues() {
        mDataSets.clear();
        notifyDataChanged();
    }
}
