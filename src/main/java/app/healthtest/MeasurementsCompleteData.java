/*
 * Value holder for one measurement view: a type number, a list of keys, the raw items and the
 * chart model, with equality, hashing and a string form over all four. Only data is final; type,
 * keys and lineData can be reassigned after construction.
 */
package app.healthtest;

import java.util.ArrayList;
import java.util.List;

import app.ui.lambda.ArgsBundleUtils;
import lineChart.LineChartData;

public final class MeasurementsCompleteData {
    public final ArrayList data;
    public LineChartData lineData;
    public List<String> keys;
    public int type;

    public MeasurementsCompleteData(int i, List keys, ArrayList data, LineChartData lineData) {
        this.type = i;
        this.keys = keys;
        this.data = data;
        this.lineData = lineData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasurementsCompleteData)) {
            return false;
        }
        MeasurementsCompleteData measurementsCompleteData = (MeasurementsCompleteData) other;
        return this.type == measurementsCompleteData.type && ArgsBundleUtils.areEqual(this.keys, measurementsCompleteData.keys) && ArgsBundleUtils.areEqual(this.data, measurementsCompleteData.data) && ArgsBundleUtils.areEqual(this.lineData, measurementsCompleteData.lineData);
    }

    public final int hashCode() {
        // Combines the four hashes in field order with the factor 31. keys, data and lineData are
        // dereferenced, so a null in any of them throws NullPointerException. Because three fields
        // are mutable, changing them after the holder goes into a hash-based collection changes
        // its hash.
        return (((((Integer.hashCode(this.type) * 31) + this.keys.hashCode()) * 31) + this.data.hashCode()) * 31) + this.lineData.hashCode();
    }

    public final String toString() {
        return "MeasurementsCompleteData(type=" + this.type + ", keys=" + this.keys + ", data=" + this.data + ", lineData=" + this.lineData + ')';
    }
}
