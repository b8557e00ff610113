/*
 * Immutable value holding a header's title, listener, empty flag and optional chart data. noData
 * and lineData repeat isEmpty and lineChartData, so equals, hashCode and toString, which cover
 * only the four constructor fields, still agree with them.
 */
package app.ui.header;

import app.bodyfat.ScreenComposables;

import app.ui.lambda.ArgsBundleUtils;

import lineChart.LineChartData;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderTestData {
    public final HeaderListener listener;
    public final boolean isEmpty;
    public final LineChartData lineChartData;
    public final String title;
    /** The list adapters read isEmpty and lineChartData under these names. */
    public final boolean noData;
    public final LineChartData lineData;

    public HeaderTestData(String title, HeaderListener listener, boolean isEmpty, LineChartData lineChartData) {
        // title and listener must be non-null; lineChartData may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(listener, "listener");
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
        if (!(other instanceof HeaderTestData)) {
            return false;
        }
        HeaderTestData that = (HeaderTestData) other;
        String thatTitle = that.title;
        if (!Intrinsics.areEqual(this.title, thatTitle)) {
            return false;
        }
        HeaderListener thatListener = that.listener;
        // Listeners compare with their own equals, which is identity unless the listener class
        // overrides it, so two values with separate listener objects differ.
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
        // Folds the fields in declaration order with multiplier 31, isEmpty through
        // hashWithBoolean, and a null chart adds 0, so equal values hash equally.
        int result1 = this.title.hashCode() * 31;
        int result2 = (result1 + this.listener.hashCode()) * 31;
        int result3 = ArgsBundleUtils.hashWithBoolean(this.isEmpty, result2, 31);
        LineChartData lineChartData = this.lineChartData;
        return result3 + (lineChartData == null ? 0 : lineChartData.hashCode());
    }

    @Override
    public String toString() {
        // Prints the four constructor fields in order, leaving out the noData and lineData copies.
        StringBuilder sb = new StringBuilder("HeaderTestData(title=");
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
