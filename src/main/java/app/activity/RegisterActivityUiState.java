/*
 * Immutable state for the activity registration screen: a loading flag, the chosen activity or
 * sport as registration details, and the lists shown after filtering. Values are compared and
 * hashed field by field. A bit mask in the constructor lets callers take the default for any
 * argument.
 */
package app.activity;

import app.bodyfat.ScreenComposables;

import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter;
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterActivityUiState {
    public final boolean loading;
    public final RegisterInCalendarDetailsData activityOrSportData;
    public final GetActivitiesAndSportsCenter filterdActivitiesAndSports;

    static {
        int stable = RegisterInCalendarDetailsData.$stable;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default (false / null)
    public RegisterActivityUiState(boolean loading, RegisterInCalendarDetailsData activityOrSportData, GetActivitiesAndSportsCenter filterdActivitiesAndSports, int defaultsMask) {
        this.loading = (defaultsMask & 1) != 0 ? false : loading;
        this.activityOrSportData = (defaultsMask & 2) != 0 ? null : activityOrSportData;
        this.filterdActivitiesAndSports = (defaultsMask & 4) != 0 ? null : filterdActivitiesAndSports;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterActivityUiState)) {
            return false;
        }
        RegisterActivityUiState registerActivityUiState = (RegisterActivityUiState) other;
        if (this.loading != registerActivityUiState.loading) {
            return false;
        }
        // areEqual is null-safe, so two states without a selection compare equal when their other
        // fields match.
        if (!Intrinsics.areEqual(this.activityOrSportData, registerActivityUiState.activityOrSportData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterdActivitiesAndSports, registerActivityUiState.filterdActivitiesAndSports)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold where a null field adds 0. For example, loading true with
        // both fields null gives 1231 × 31 = 38161, then × 31 = 1182991.
        int m = Boolean.hashCode(this.loading) * 31;
        RegisterInCalendarDetailsData registerInCalendarDetailsData = this.activityOrSportData;
        int hashCode = (m + (registerInCalendarDetailsData == null ? 0 : registerInCalendarDetailsData.hashCode())) * 31;
        GetActivitiesAndSportsCenter getActivitiesAndSportsCenter = this.filterdActivitiesAndSports;
        return hashCode + (getActivitiesAndSportsCenter != null ? getActivitiesAndSportsCenter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        RegisterInCalendarDetailsData registerInCalendarDetailsData = this.activityOrSportData;
        GetActivitiesAndSportsCenter getActivitiesAndSportsCenter = this.filterdActivitiesAndSports;
        StringBuilder sb2 = new StringBuilder("RegisterActivityUiState(loading=");
        sb2.append(loading);
        sb2.append(", activityOrSportData=");
        sb2.append(registerInCalendarDetailsData);
        sb2.append(", filterdActivitiesAndSports=");
        sb2.append(getActivitiesAndSportsCenter);
        sb2.append(")");
        return sb2.toString();
    }
}
