/*
 * Parcelable chart payload holding a list of x value strings, a list of LineChartEntry series, and
 * two ints, colorText and font. writeToParcel flattens these in a fixed order, and the CREATOR
 * built by ParcelableTypeCreator with 24 must read them back in that same order. equals and
 * hashCode both cover all four fields.
 */
package lineChart;


import app.ui.compose3.Padder;

//region needs fitnessdata/ParcelableTypeCreator.java
import fitnessdata.ParcelableTypeCreator;
//endregion

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.ui2.HashCombiner;

import app.ui.compose.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class LineChartData implements Parcelable {

//region needs fitnessdata/ParcelableTypeCreator.java
    public static final Parcelable.Creator<LineChartData> CREATOR = new ParcelableTypeCreator(24);
//endregion
    public final ArrayList xValues;
    /**
     * Elements are treated as LineChartEntry when parcelled, and each one is written inline
     * through its own writeToParcel.
     */
    public final ArrayList entries;
    public final int colorText;
    public final int font;

    /**
     * Only xVals is checked for null; entries is stored as given.
     */
    public LineChartData(ArrayList xVals, ArrayList entries, int colorText, int font) {
        Intrinsics.checkNotNullParameter(xVals, "xVals");
        this.xValues = xVals;
        this.entries = entries;
        this.colorText = colorText;
        this.font = font;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Layout is xValues as a string list, then the entry count followed by each entry's fields
     * with no class tag, then colorText, then font. For two entries the reader sees: the strings,
     * 2, entry one, entry two, colorText, font.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeStringList(this.xValues);
        ArrayList arrayList = this.entries;
        out.writeInt(arrayList.size());
        for (LineChartEntry entry : (ArrayList<LineChartEntry>) arrayList) {
            entry.writeToParcel(out, flags);
        }
        out.writeInt(this.colorText);
        out.writeInt(this.font);
    }

    /**
     * Lists are compared element by element through Intrinsics.areEqual, so two instances with
     * equal contents in different list objects are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineChartData)) {
            return false;
        }
        LineChartData lineChartData = (LineChartData) other;
        if (!Intrinsics.areEqual(this.xValues, lineChartData.xValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, lineChartData.entries)) {
            return false;
        }
        if (this.colorText != lineChartData.colorText) {
            return false;
        }
        return this.font == lineChartData.font;
    }

    @Override
    public final int hashCode() {
        // Folds xValues, entries, colorText and font in the same order that equals checks them.
        // Each helper step takes the running value and the multiplier 31.
        return Integer.hashCode(this.font) + HashCombiner.mixInt(this.colorText, StringFormatter.mixObject(this.entries, this.xValues.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineChartData(xVals=");
        sb.append(this.xValues);
        sb.append(", data=");
        sb.append(this.entries);
        sb.append(", colorText=");
        sb.append(this.colorText);
        sb.append(", font=");
        // The entries field is printed under the label data, and Padder.finish is given font and
        // the closing parenthesis to end the text.
        return Padder.finish(sb, this.font, ")");
    }
}
