/*
 * Holds one strength-test group: a type label, a key list, the data rows and the chart built from
 * them. type, keys and lineData can be reassigned after construction; the data reference is final,
 * but the ArrayList it points to can still change. equals, hashCode and toString all cover the
 * same four fields.
 */
package app.healthtest;

import app.bodyfat.ScreenComposables;
import app.ui.compose.StringFormatter;
import app.ui.lambda.ArgsBundleUtils;
import lineChart.LineChartData;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StrengthTestCompleteData {
    /**
     * Reassigning type, keys or lineData, or changing the data list, alters hashCode, so an
     * instance already stored in a hash-based collection can no longer be found there.
     */
    public String type;
    public List keys;
    public final ArrayList data;
    public LineChartData lineData;

    /**
     * All four arguments are null-checked before assignment, so hashCode can call type.hashCode()
     * and lineData.hashCode() without guards.
     */
    public StrengthTestCompleteData(String type, List keys, ArrayList data, LineChartData lineData) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(keys, "keys");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(lineData, "lineData");
        this.type = type;
        this.keys = keys;
        this.data = data;
        this.lineData = lineData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StrengthTestCompleteData)) {
            return false;
        }
        StrengthTestCompleteData strengthTestCompleteData = (StrengthTestCompleteData) obj;
        if (!Intrinsics.areEqual(this.type, strengthTestCompleteData.type)) {
            return false;
        }
        // Lists compare element by element, so two distinct lists with the same contents count as
        // equal here.
        if (!Intrinsics.areEqual(this.keys, strengthTestCompleteData.keys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, strengthTestCompleteData.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineData, strengthTestCompleteData.lineData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is chained: it starts from type.hashCode() * 31, folds in keys and then data
        // with multiplier 31, and finally adds lineData's hash.
        return this.lineData.hashCode() + StringFormatter.combineHashList(this.data, ArgsBundleUtils.combineHash(this.keys, this.type.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        // Fields are read into locals and appended in declared order, giving text of the form
        // StrengthTestCompleteData(type=…, keys=…, data=…, lineData=…).
        String str = this.type;
        List list = this.keys;
        LineChartData lineChartData = this.lineData;
        StringBuilder sb2 = new StringBuilder("StrengthTestCompleteData(type=");
        sb2.append(str);
        sb2.append(", keys=");
        sb2.append(list);
        sb2.append(", data=");
        sb2.append(this.data);
        sb2.append(", lineData=");
        sb2.append(lineChartData);
        sb2.append(")");
        return sb2.toString();
    }
}
