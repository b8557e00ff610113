/*
 * Immutable value pairing a tab header's title with a TabListener, an empty flag and optional
 * chart data; unlike HeaderTestData it allows a null listener. noData and lineData copy isEmpty
 * and lineChartData, and equals, hashCode and toString use only the four constructor fields.
 */
package app.ui.header;

import app.bodyfat.ScreenComposables;

import app.ui.lambda.ArgsBundleUtils;

import lineChart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class TabHeaderTestData {
    public final boolean isEmpty;
    public final LineChartData lineChartData;
    public final TabListener listener;
    public final String title;
    /** The list adapters read isEmpty and lineChartData under these names. */
    public final boolean noData;
    public final LineChartData lineData;

    public TabHeaderTestData(String title, TabListener listener, boolean isEmpty, LineChartData lineChartData) {
        // Only title is checked; listener and lineChartData may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.listener = listener;
        this.isEmpty = isEmpty;
        this.lineChartData = lineChartData;
        this.noData = isEmpty;
        this.lineData = lineChartData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabHeaderTestData)) {
            return false;
        }
        TabHeaderTestData that = (TabHeaderTestData) other;
        String thatTitle = that.title;
        if (!Intrinsics.areEqual(this.title, thatTitle)) {
            return false;
        }
        TabListener thatListener = that.listener;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the listener's equals,
        // which is identity unless overridden.
        if (!Intrinsics.areEqual(this.listener, thatListener)) {
            return false;
        }
        if (this.isEmpty != that.isEmpty) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineChartData, that.lineChartData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from title's hash times 31, then folds in listener, isEmpty through
        // hashWithBoolean, and the chart hash, 0 when the chart is null.
        int result1 = this.title.hashCode() * 31;
        // A null listener contributes 0 to the hash, matching how equals treats it.
        int result2 = (result1 + (this.listener == null ? 0 : this.listener.hashCode())) * 31;
        int result3 = ArgsBundleUtils.hashWithBoolean(this.isEmpty, result2, 31);
        LineChartData lineChartData = this.lineChartData;
        return result3 + (lineChartData == null ? 0 : lineChartData.hashCode());
    }

    @Override
    public String toString() {
        // Lists title, listener, isEmpty and lineChartData in that order; a null listener or chart
        // prints as null.
        StringBuilder sb = new StringBuilder("TabHeaderTestData(title=");
        sb.append(this.title);
        sb.append(", listener=");
        sb.append(this.listener);
        sb.append(", isEmpty=");
        sb.append(this.isEmpty);
        sb.append(", lineChartData=");
        sb.append(this.lineChartData);
        sb.append(')');
        return sb.toString();
    }
}
