/*
 * One chart series: a color int, a list of parcelable items, the rightDependency flag, a unit
 * string, a granuability value, and optional min and max bounds. A convenience constructor fills
 * defaults chosen by mask bits and forwards to the full constructor. writeToParcel writes every
 * field in declaration order for the CREATOR from ParcelableTypeCreator(25) to read back. equals,
 * hashCode and toString cover all seven fields.
 */
package lineChart;


import app.ui.compose.StringFormatter;

//region needs fitnessdata/ParcelableTypeCreator.java
import fitnessdata.ParcelableTypeCreator;
//endregion

//region needs app/core/ComposeHelpers.kt app/ui/lambda/ArgsBundleUtils.kt
import app.core.ComposeHelpers;
//endregion

//region needs app/core/ComposeHelpers.kt app/ui/lambda/ArgsBundleUtils.kt
import app.ui.lambda.ArgsBundleUtils;
//endregion

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LineChartEntry implements Parcelable {

//region needs fitnessdata/ParcelableTypeCreator.java
    public static final Parcelable.Creator<LineChartEntry> CREATOR = new ParcelableTypeCreator(25);
//endregion
    public final int color;
    /**
     * Every element must be Parcelable, because writeToParcel casts each one before writing it.
     */
    public final ArrayList entries;
    public final boolean rightDependency;
    public final String unit;
    public final float granuability;
    /**
     * Null means unset. writeToParcel marks a null bound with a 0 flag, and hashCode counts it as
     * 0.
     */
    public final Float minValue;
    public final Float maxValue;

    /**
     * Bits of defaultMask swap arguments for defaults: 4 forces rightDependency false, 8 makes
     * unit empty, and 16 sets granuability to 20.0f. minValue and maxValue are always null on this
     * path. For example, mask 24 keeps the given rightDependency but uses an empty unit and 20.0f.
     * Because bit 8 replaces unit before the null check, a null unit is accepted only when that
     * bit is set.
     */
    public LineChartEntry(int color, ArrayList entries, boolean rightDependency, String unit, float granuability, int defaultMask) {
        this(color, entries, (defaultMask & 4) != 0 ? false : rightDependency, (defaultMask & 8) != 0 ? "" : unit, (defaultMask & 16) != 0 ? 20.0f : granuability, null, null);
    }

    /**
     * Rejects a null unit; entries, minValue and maxValue are stored as given.
     */
    public LineChartEntry(int color, ArrayList entries, boolean rightDependency, String unit, float granuability, Float f, Float f2) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.color = color;
        this.entries = entries;
        this.rightDependency = rightDependency;
        this.unit = unit;
        this.granuability = granuability;
        this.minValue = f;
        this.maxValue = f2;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes color, the item count, then each item through writeParcelable, which records its
     * class. Next come rightDependency as 1 or 0, unit and granuability. Last, min and max are
     * each written as a 0/1 presence int, followed by the float only when present. With minValue
     * null and maxValue 5.0f, the tail is 0, 1, 5.0.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.color);
        out.writeInt(this.entries.size());
        ArrayList arrayList = this.entries;
        int i = 0;
        while (i < arrayList.size()) {
            out.writeParcelable((Parcelable) arrayList.get(i), flags);
            i++;
        }
        out.writeInt(this.rightDependency ? 1 : 0);
        out.writeString(this.unit);
        out.writeFloat(this.granuability);
        Float f = this.minValue;
        if (f == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(f);
        }
        Float f2 = this.maxValue;
        if (f2 == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(f2);
        }
    }

    /**
     * granuability is compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     * The nullable bounds and the list go through Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineChartEntry)) {
            return false;
        }
        LineChartEntry lineChartEntry = (LineChartEntry) other;
        if (this.color != lineChartEntry.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, lineChartEntry.entries)) {
            return false;
        }
        if (this.rightDependency != lineChartEntry.rightDependency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, lineChartEntry.unit)) {
            return false;
        }
        if (Float.compare(this.granuability, lineChartEntry.granuability) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minValue, lineChartEntry.minValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.maxValue, lineChartEntry.maxValue);
    }

//region needs app/core/ComposeHelpers.kt app/ui/lambda/ArgsBundleUtils.kt
    @Override
    public final int hashCode() {
        // Chains color, entries, rightDependency, unit and granuability through helpers that each
        // take the running value and 31. It then adds minValue's hash, multiplies by 31 and adds
        // maxValue's hash, with a null bound counting as 0.
        int mixString = ComposeHelpers.mixFloat(this.granuability, StringFormatter.mixString(this.unit, ArgsBundleUtils.mixBoolean(this.rightDependency, StringFormatter.mixObject(this.entries, Integer.hashCode(this.color) * 31, 31), 31), 31), 31);
        Float f = this.minValue;
        int hashCode = (mixString + (f == null ? 0 : f.hashCode())) * 31;
        Float f2 = this.maxValue;
        return hashCode + (f2 != null ? f2.hashCode() : 0);
    }
//endregion

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LineChartEntry(color=");
        sb.append(this.color);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", rightDependency=");
        sb.append(this.rightDependency);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", granuability=");
        sb.append(this.granuability);
        sb.append(", minValue=");
        sb.append(this.minValue);
        sb.append(", maxValue=");
        sb.append(this.maxValue);
        sb.append(')');
        return sb.toString();
    }
}
