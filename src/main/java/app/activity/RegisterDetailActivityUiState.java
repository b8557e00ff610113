/*
 * Immutable state for the activity or sport detail screen: a loading flag and the details being
 * shown. It is compared and hashed by both fields, and the constructor takes a bit mask for
 * defaults.
 */
package app.activity;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.uimodel.activity.ActivityOrSportDetailsData;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterDetailActivityUiState {
    public final boolean loading;
    public final ActivityOrSportDetailsData activityOrSportDetail;

    static {
        int stable = ActivityOrSportDetailsData.$stable;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default (false / null)
    public RegisterDetailActivityUiState(boolean loading, ActivityOrSportDetailsData activityOrSportDetail, int defaultsMask) {
        this.loading = (defaultsMask & 1) != 0 ? false : loading;
        this.activityOrSportDetail = (defaultsMask & 2) != 0 ? null : activityOrSportDetail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterDetailActivityUiState)) {
            return false;
        }
        RegisterDetailActivityUiState registerDetailActivityUiState = (RegisterDetailActivityUiState) other;
        if (this.loading != registerDetailActivityUiState.loading) {
            return false;
        }
        // areEqual is null-safe, so two states without details compare equal when their loading
        // flags match.
        if (!Intrinsics.areEqual(this.activityOrSportDetail, registerDetailActivityUiState.activityOrSportDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null details add 0; for example, the initial state (false, null) hashes to 1237 × 31 =
        // 38347.
        int m = Boolean.hashCode(this.loading) * 31;
        ActivityOrSportDetailsData activityOrSportDetailsData = this.activityOrSportDetail;
        return m + (activityOrSportDetailsData == null ? 0 : activityOrSportDetailsData.hashCode());
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        ActivityOrSportDetailsData activityOrSportDetailsData = this.activityOrSportDetail;
        StringBuilder sb2 = new StringBuilder("RegisterDetailActivityUiState(loading=");
        sb2.append(loading);
        sb2.append(", activityOrSportDetail=");
        sb2.append(activityOrSportDetailsData);
        sb2.append(")");
        return sb2.toString();
    }
}
