/*
 * Parcelable chart payload pairing a list of x value strings with one kotlin Pair of series data,
 * plus colorText and font ints. writeToParcel writes them in field order, sending the Pair through
 * Java serialization. The CREATOR from ParcelableTypeCreator(26) has to read them back in that
 * same order.
 */
package lineChart;


import app.ui.compose3.Padder;

import fitnessdata.ParcelableTypeCreator;

import kotlin.Pair;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.ui2.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class LineChartWorkoutData implements Parcelable {

    public static final Parcelable.Creator<LineChartWorkoutData> CREATOR = new ParcelableTypeCreator(26);
    public final ArrayList xValues;
    public final Pair data;
    public final int colorText;
    public final int font;

    /**
     * Both xVals and data are rejected when null, so hashCode can call methods on them without
     * checks.
     */
    public LineChartWorkoutData(ArrayList xVals, Pair data, int colorText, int font) {
        Intrinsics.checkNotNullParameter(xVals, "xVals");
        Intrinsics.checkNotNullParameter(data, "data");
        this.xValues = xVals;
        this.data = data;
        this.colorText = colorText;
        this.font = font;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * writeSerializable accepts the Pair because kotlin.Pair is Serializable, but both of its
     * components must be serializable too. The two ints follow the two objects.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeStringList(this.xValues);
        out.writeSerializable(this.data);
        out.writeInt(this.colorText);
        out.writeInt(this.font);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineChartWorkoutData)) {
            return false;
        }
        // Pair equality compares both components, so data matches only when first and second are
        // each equal.
        LineChartWorkoutData lineChartWorkoutData = (LineChartWorkoutData) other;
        if (!Intrinsics.areEqual(this.xValues, lineChartWorkoutData.xValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, lineChartWorkoutData.data)) {
            return false;
        }
        if (this.colorText != lineChartWorkoutData.colorText) {
            return false;
        }
        return this.font == lineChartWorkoutData.font;
    }

    @Override
    public final int hashCode() {
        // The seed is (data.hashCode() + 31 * xValues.hashCode()) * 31; colorText is then mixed in
        // with 31 and font's hash is added. With an xValues hash of 2 and a data hash of 3, the
        // seed is (3 + 62) * 31 = 2015.
        return Integer.hashCode(this.font) + HashCombiner.mixInt(this.colorText, (this.data.hashCode() + (this.xValues.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineChartWorkoutData(xVals=");
        sb.append(this.xValues);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(", colorText=");
        sb.append(this.colorText);
        sb.append(", font=");
        // Padder.finish is given font and the closing parenthesis to end the text.
        return Padder.finish(sb, this.font, ")");
    }
}
