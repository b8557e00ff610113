/*
 * Immutable row model for one weight-history item: date, hour and value texts, plus the id of the
 * weight data the row shows. Equality compares all four strings null-safely through
 * Intrinsics.areEqual.
 */
package app.weight;

import app.ui.compose.StringFormatter;
import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class WeightHistoryTypeItem {
    public final String dateText;
    public final String hourText;
    public final String idItemWeightData;
    public final String valueText;

    public WeightHistoryTypeItem(String dateText, String hourText, String valueText, String idItemWeightData) {
        // The id is the only field checked for null, so null date, hour or value texts are
        // accepted at construction.
        Intrinsics.checkNotNullParameter(idItemWeightData, "idItemWeightData");
        this.dateText = dateText;
        this.hourText = hourText;
        this.valueText = valueText;
        this.idItemWeightData = idItemWeightData;
    }

    public boolean equals(Object compareTo) {
        if (this == compareTo) {
            return true;
        }
        if (!(compareTo instanceof WeightHistoryTypeItem)) {
            return false;
        }
        WeightHistoryTypeItem weightHistoryTypeItem = (WeightHistoryTypeItem) compareTo;
        if (!Intrinsics.areEqual(this.dateText, weightHistoryTypeItem.dateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourText, weightHistoryTypeItem.hourText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueText, weightHistoryTypeItem.valueText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idItemWeightData, weightHistoryTypeItem.idItemWeightData)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from dateText's hash times 31, folds in hourText and then valueText through
        // StringFormatter.combineHash, and adds idItemWeightData's hash last. dateText must be
        // non-null here because its hashCode is called directly.
        int iB = StringFormatter.combineHash(this.hourText, this.dateText.hashCode() * 31, 31);
        int iB2 = StringFormatter.combineHash(this.valueText, iB, 31);
        return this.idItemWeightData.hashCode() + iB2;
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder("WeightHistoryTypeItem(dateText=");
        sb2.append(this.dateText);
        sb2.append(", hourText=");
        sb2.append(this.hourText);
        sb2.append(", valueText=");
        sb2.append(this.valueText);
        sb2.append(", idItemWeightData=");
        return sb2.append(this.idItemWeightData).append(")").toString();
    }
}
