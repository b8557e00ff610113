/*
 * Immutable state of the diet home screen: loading, expired-diet, generate-diet and request flags
 * plus today's diet data, which may be null. Value equality over all five fields lets a state flow
 * skip a new state that equals the current one.
 */
package app.diet;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.diary.DietTodayData;

import app.core.ComposeHelpers;

import app.ui.lambda.ArgsBundleUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDietUiState {
    public final DietTodayData dietToday;
    public final boolean expiredDiet;
    public final boolean generateDiet;
    public final boolean loading;
    public final boolean requestLopd;

    /**
     * Mask bits 1, 2, 8 and 16 set loading, expiredDiet, generateDiet and requestLopd to false,
     * and bit 4 sets dietToday to null, ignoring the matching argument. Mask 31 defaults all five
     * fields, as HomeDietViewModel uses it.
     */
    public HomeDietUiState(boolean loading, boolean expiredDiet, DietTodayData dietTodayData, boolean generateDiet, boolean requestLopd, int mask) {
        this.loading = (mask & 1) != 0 ? false : loading;
        this.expiredDiet = (mask & 2) != 0 ? false : expiredDiet;
        this.dietToday = (mask & 4) != 0 ? null : dietTodayData;
        this.generateDiet = (mask & 8) != 0 ? false : generateDiet;
        this.requestLopd = (mask & 16) != 0 ? false : requestLopd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeDietUiState)) {
            return false;
        }
        HomeDietUiState homeDietUiState = (HomeDietUiState) obj;
        if (this.loading == homeDietUiState.loading && this.expiredDiet == homeDietUiState.expiredDiet && Intrinsics.areEqual(this.dietToday, homeDietUiState.dietToday) && this.generateDiet == homeDietUiState.generateDiet && this.requestLopd == homeDietUiState.requestLopd) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int combineBoolean = ArgsBundleUtils.combineBoolean(this.expiredDiet, Boolean.hashCode(this.loading) * 31, 31);
        DietTodayData dietTodayData = this.dietToday;
        // A null dietToday contributes 0, so states without data still hash the same whenever
        // equals holds.
        return Boolean.hashCode(this.requestLopd) + ArgsBundleUtils.combineBoolean(this.generateDiet, (combineBoolean + (dietTodayData == null ? 0 : dietTodayData.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeDietUiState(loading=");
        builder.append(this.loading);
        builder.append(", expiredDiet=");
        builder.append(this.expiredDiet);
        // dietToday is printed under the label data, and requestLopd under requestLOPD.
        builder.append(", data=");
        builder.append(this.dietToday);
        builder.append(", generateDiet=");
        builder.append(this.generateDiet);
        builder.append(", requestLOPD=");
        // The last flag and the closing parenthesis go through ComposeHelpers.appendFlagAndSuffix,
        // and its string is returned.
        return ComposeHelpers.appendFlagAndSuffix(builder, this.requestLopd, ")");
    }
}
