/*
 * Immutable set of seven flags describing a workout integration screen: loading, QR read success
 * and error, a response error, and flags for a push-notification dialog, sync success and a sync
 * dialog. The constructor takes a bit mask that can force any of them to false. equals, hashCode
 * and toString cover all seven by value, so a state flow can recognise an identical state.
 */
package app.workout2;

import app.core.ComposeHelpers;
import app.ui.lambda.ArgsBundleUtils;

public final class WorkoutIntegrationState2 {
    public final boolean loading;
    public final boolean responseError;
    public final boolean showPushNotificationDialog;
    public final boolean showReadQRError;
    public final boolean showReadQRSuccess;
    public final boolean showSyncDataSuccess;
    public final boolean showSyncDialog;

    // Each set bit of defaultsMask resets the matching flag to false.
    public WorkoutIntegrationState2(boolean loading, boolean showReadQRSuccess, boolean showReadQRError, boolean responseError, boolean showPushNotificationDialog, boolean showSyncDataSuccess, boolean showSyncDialog, int defaultsMask) {
        // Bits follow parameter order: 1 loading, 2 showReadQRSuccess, 4 showReadQRError, 8
        // responseError, 16 showPushNotificationDialog, 32 showSyncDataSuccess, 64 showSyncDialog.
        // For example, mask 97 clears loading, showSyncDataSuccess and showSyncDialog; bits above
        // 64 have no effect, and no bit sets a flag to true.
        this.loading = (defaultsMask & 1) != 0 ? false : loading;
        this.showReadQRSuccess = (defaultsMask & 2) != 0 ? false : showReadQRSuccess;
        this.showReadQRError = (defaultsMask & 4) != 0 ? false : showReadQRError;
        this.responseError = (defaultsMask & 8) != 0 ? false : responseError;
        this.showPushNotificationDialog = (defaultsMask & 16) != 0 ? false : showPushNotificationDialog;
        this.showSyncDataSuccess = (defaultsMask & 32) != 0 ? false : showSyncDataSuccess;
        this.showSyncDialog = (defaultsMask & 64) != 0 ? false : showSyncDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutIntegrationState2)) {
            return false;
        }
        WorkoutIntegrationState2 workoutIntegrationState2 = (WorkoutIntegrationState2) obj;
        // True only when all seven flags match.
        return this.loading == workoutIntegrationState2.loading && this.showReadQRSuccess == workoutIntegrationState2.showReadQRSuccess && this.showReadQRError == workoutIntegrationState2.showReadQRError && this.responseError == workoutIntegrationState2.responseError && this.showPushNotificationDialog == workoutIntegrationState2.showPushNotificationDialog && this.showSyncDataSuccess == workoutIntegrationState2.showSyncDataSuccess && this.showSyncDialog == workoutIntegrationState2.showSyncDialog;
    }

    @Override
    public final int hashCode() {
        // Folds from loading outward with 31 at each step, adding showSyncDialog's hash last
        // without a multiplier.
        return Boolean.hashCode(this.showSyncDialog) + ArgsBundleUtils.combineBoolean(this.showSyncDataSuccess, ArgsBundleUtils.combineBoolean(this.showPushNotificationDialog, ArgsBundleUtils.combineBoolean(this.responseError, ArgsBundleUtils.combineBoolean(this.showReadQRError, ArgsBundleUtils.combineBoolean(this.showReadQRSuccess, Boolean.hashCode(this.loading) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label is StateWorkoutIntegrationEvent, so that is the text to look for in
        // logs.
        StringBuilder sb = new StringBuilder("StateWorkoutIntegrationEvent(loading=");
        sb.append(this.loading);
        sb.append(", showReadQRSuccess=");
        sb.append(this.showReadQRSuccess);
        sb.append(", showReadQRError=");
        sb.append(this.showReadQRError);
        sb.append(", responseError=");
        sb.append(this.responseError);
        sb.append(", showPushNotificationDialog=");
        sb.append(this.showPushNotificationDialog);
        sb.append(", showSyncDataSuccess=");
        sb.append(this.showSyncDataSuccess);
        sb.append(", showSyncDialog=");
        return ComposeHelpers.finishString(sb, this.showSyncDialog, ")");
    }
}
