/*
 * Immutable state of the single-weighing detail screen: a loading flag, the weighing itself, two
 * lists of health data and health status, and two error flags. The constructor takes a Kotlin
 * default mask, and equals, hashCode and toString cover all six fields.
 */
package app.weight;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import java.util.List;

import app.bodyfat.ScreenComposables;
//region needs app/core/ComposeHelpers.kt
import app.core.ComposeHelpers;
//endregion
//region needs app/ui/lambda/ArgsBundleUtils.kt
import app.ui.lambda.ArgsBundleUtils;
//endregion
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WeightProUiState {
    public final boolean loading;
    public final WeightDataPro weightDataPro;
    public final List healthData;
    public final List healthStatus;
    public final boolean showError;
    public final boolean showErrorDelete;

    // Each set bit of i replaces the matching parameter with its default value
    public WeightProUiState(boolean z, WeightDataPro weightDataPro, List list, List list2, boolean z2, boolean z3, int i) {
        // Bits are 1 loading, 2 weighDataPro, 4 healthData, 8 healthStatus, 16 showError and 32
        // showErrorDelete. Example: 62 is 2+4+8+16+32, so only loading comes from the argument,
        // and 63 defaults every field.
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            weightDataPro = null;
        }
        if ((i & 4) != 0) {
            // Defaulted lists become the empty list, so with bits 4 and 8 set, null list arguments
            // pass the checks below.
            list = CollectionsKt.emptyList();
        }
        if ((i & 8) != 0) {
            list2 = CollectionsKt.emptyList();
        }
        // The checks run after the defaults are applied, so a null list whose bit is clear makes
        // the constructor throw.
        Intrinsics.checkNotNullParameter(list, "healthData");
        Intrinsics.checkNotNullParameter(list2, "healthStatus");
        this.loading = z;
        this.weightDataPro = weightDataPro;
        this.healthData = list;
        this.healthStatus = list2;
        this.showError = (i & 16) != 0 ? false : z2;
        this.showErrorDelete = (i & 32) != 0 ? false : z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeightProUiState)) {
            return false;
        }
        WeightProUiState weightProUiState = (WeightProUiState) obj;
        // Lists compare by content through equals, so two states built from different but equal
        // lists are equal.
        return this.loading == weightProUiState.loading && Intrinsics.areEqual(this.weightDataPro, weightProUiState.weightDataPro) && Intrinsics.areEqual(this.healthData, weightProUiState.healthData) && Intrinsics.areEqual(this.healthStatus, weightProUiState.healthStatus) && this.showError == weightProUiState.showError && this.showErrorDelete == weightProUiState.showErrorDelete;
    }

//region needs app/ui/lambda/ArgsBundleUtils.kt
    @Override
    public final int hashCode() {
        int iHashCode = Boolean.hashCode(this.loading) * 31;
        WeightDataPro weightDataPro = this.weightDataPro;
        // Folds the fields in the same order as equals, and a null weighing contributes 0.
        return Boolean.hashCode(this.showErrorDelete) + ArgsBundleUtils.mixBooleanHash(this.showError, ArgsBundleUtils.mixListHash(this.healthStatus, ArgsBundleUtils.mixListHash(this.healthData, (iHashCode + (weightDataPro == null ? 0 : weightDataPro.hashCode())) * 31, 31), 31), 31);
    }
//endregion

//region needs app/core/ComposeHelpers.kt
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WeightProUiState(loading=");
        sb.append(this.loading);
        sb.append(", weightDataPro=");
        sb.append(this.weightDataPro);
        sb.append(", healthData=");
        sb.append(this.healthData);
        sb.append(", healthStatus=");
        sb.append(this.healthStatus);
        sb.append(", showError=");
        sb.append(this.showError);
        sb.append(", showErrorDelete=");
        return ComposeHelpers.finishToString(sb, this.showErrorDelete, ")");
    }
//endregion
}
