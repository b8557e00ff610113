/*
 * Immutable snapshot of the workout-integration screen. It holds a loading flag, a pending delete
 * event, a list awaiting overwrite, an error text, and flags for each dialog and message. The
 * constructor resolves defaults from a bit mask. equals, hashCode and toString cover the same
 * fourteen fields in the same order, so equal snapshots hash alike.
 */
package app.workout2;

import app.bodyfat.ScreenComposables;
import app.core.ComposeHelpers;
import app.session.WorkoutEvent;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.collections.EmptyList;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutIntegrationState {
    public final WorkoutEvent deleteWorkoutIntegrationActions;
    public final String errorMessage;
    public final boolean isSyncEnabled;
    public final List listToOverwrite;
    public final boolean loading;
    public final boolean responseError;
    public final boolean showDialogDeleteExerciseIntegration;
    public final boolean showDialogDeleteSuperserieIntegration;
    public final boolean showDialogOverwrite;
    public final boolean showPushNotificationDialog;
    public final boolean showReadQRError;
    public final boolean showReadQRSuccess;
    public final boolean showSyncDataSuccess;
    public final boolean showSyncDialog;

    // Each set bit in mask replaces the matching argument with its default value.
    public WorkoutIntegrationState(int mask, WorkoutEvent deleteActions, List list, boolean loading, boolean showReadQRSuccess, boolean showReadQRError, boolean showDialogOverwrite, boolean showDialogDeleteExerciseIntegration, boolean showDialogDeleteSuperserieIntegration, boolean responseError, boolean showPushNotificationDialog, boolean isSyncEnabled, boolean showSyncDataSuccess, boolean showSyncDialog) {
        // The bits follow the field order used by equals, not the parameter order. loading is 1,
        // deleteActions 2, the QR flags 4 and 8, the overwrite dialog 16 and the list 32. The
        // remaining flags use 64 through 8192, with 512 unused because errorMessage has no
        // parameter.
        List listToOverwrite = (mask & 32) != 0 ? EmptyList.INSTANCE : list;
        // Only the list is null-checked, and only after its default is applied. deleteActions may
        // be null, and it becomes null anyway when bit 2 is set.
        Intrinsics.checkNotNullParameter(listToOverwrite, "listToOverwrite");
        deleteActions = (mask & 2) != 0 ? null : deleteActions;
        showReadQRSuccess = (mask & 4) != 0 ? false : showReadQRSuccess;
        showReadQRError = (mask & 8) != 0 ? false : showReadQRError;
        showDialogOverwrite = (mask & 16) != 0 ? false : showDialogOverwrite;
        showDialogDeleteExerciseIntegration = (mask & 64) != 0 ? false : showDialogDeleteExerciseIntegration;
        showDialogDeleteSuperserieIntegration = (mask & 128) != 0 ? false : showDialogDeleteSuperserieIntegration;
        responseError = (mask & 256) != 0 ? false : responseError;
        showPushNotificationDialog = (mask & 1024) != 0 ? false : showPushNotificationDialog;
        isSyncEnabled = (mask & 2048) != 0 ? false : isSyncEnabled;
        showSyncDataSuccess = (mask & 4096) != 0 ? false : showSyncDataSuccess;
        // Same test as the lines above with the branches swapped. Example: mask 8191 sets every
        // bit below 8192, so all other fields take defaults while showSyncDialog keeps the passed
        // value.
        showSyncDialog = (mask & 8192) == 0 ? showSyncDialog : false;
        // loading is stored straight from its test rather than reassigned first.
        this.loading = (mask & 1) != 0 ? false : loading;
        this.deleteWorkoutIntegrationActions = deleteActions;
        this.showReadQRSuccess = showReadQRSuccess;
        this.showReadQRError = showReadQRError;
        this.showDialogOverwrite = showDialogOverwrite;
        this.listToOverwrite = listToOverwrite;
        this.showDialogDeleteExerciseIntegration = showDialogDeleteExerciseIntegration;
        this.showDialogDeleteSuperserieIntegration = showDialogDeleteSuperserieIntegration;
        this.responseError = responseError;
        // No parameter feeds errorMessage, so every instance built here has none.
        this.errorMessage = null;
        this.showPushNotificationDialog = showPushNotificationDialog;
        this.isSyncEnabled = isSyncEnabled;
        this.showSyncDataSuccess = showSyncDataSuccess;
        this.showSyncDialog = showSyncDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutIntegrationState)) {
            return false;
        }
        WorkoutIntegrationState workoutIntegrationState = (WorkoutIntegrationState) obj;
        if (this.loading != workoutIntegrationState.loading || !Intrinsics.areEqual(this.deleteWorkoutIntegrationActions, workoutIntegrationState.deleteWorkoutIntegrationActions) || this.showReadQRSuccess != workoutIntegrationState.showReadQRSuccess || this.showReadQRError != workoutIntegrationState.showReadQRError || this.showDialogOverwrite != workoutIntegrationState.showDialogOverwrite || !Intrinsics.areEqual(this.listToOverwrite, workoutIntegrationState.listToOverwrite) || this.showDialogDeleteExerciseIntegration != workoutIntegrationState.showDialogDeleteExerciseIntegration || this.showDialogDeleteSuperserieIntegration != workoutIntegrationState.showDialogDeleteSuperserieIntegration || this.responseError != workoutIntegrationState.responseError || !Intrinsics.areEqual(this.errorMessage, workoutIntegrationState.errorMessage) || this.showPushNotificationDialog != workoutIntegrationState.showPushNotificationDialog || this.isSyncEnabled != workoutIntegrationState.isSyncEnabled || this.showSyncDataSuccess != workoutIntegrationState.showSyncDataSuccess || this.showSyncDialog != workoutIntegrationState.showSyncDialog) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int actionsHash;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        int messageHash = 0;
        // A null delete event counts as 0, matching equals, which also accepts null here.
        WorkoutEvent collectionsKt = this.deleteWorkoutIntegrationActions;
        if (collectionsKt == null) {
            actionsHash = 0;
        } else {
            actionsHash = collectionsKt.hashCode();
        }
        // Fields are folded in the same order as equals. Each helper takes the running value and
        // the multiplier 31.
        int firstHash = ArgsBundleUtils.combineBoolean(this.responseError, ArgsBundleUtils.combineBoolean(this.showDialogDeleteSuperserieIntegration, ArgsBundleUtils.combineBoolean(this.showDialogDeleteExerciseIntegration, ArgsBundleUtils.combineHash(this.listToOverwrite, ArgsBundleUtils.combineBoolean(this.showDialogOverwrite, ArgsBundleUtils.combineBoolean(this.showReadQRError, ArgsBundleUtils.combineBoolean(this.showReadQRSuccess, (loadingHash + actionsHash) * 31, 31), 31), 31), 31), 31), 31), 31);
        String str = this.errorMessage;
        if (str != null) {
            messageHash = str.hashCode();
        }
        // The error text's hash, or 0 when it is null, joins the running value before the sync
        // flags are folded in.
        int secondHash = ArgsBundleUtils.combineBoolean(this.showSyncDataSuccess, ArgsBundleUtils.combineBoolean(this.isSyncEnabled, ArgsBundleUtils.combineBoolean(this.showPushNotificationDialog, (firstHash + messageHash) * 31, 31), 31), 31);
        // The last flag is added without a further multiply.
        return Boolean.hashCode(this.showSyncDialog) + secondHash;
    }

    @Override
    public final String toString() {
        // The printed prefix is StateWorkoutIntegrationEvent, not the class name.
        StringBuilder sb = new StringBuilder("StateWorkoutIntegrationEvent(loading=");
        sb.append(this.loading);
        sb.append(", deleteWorkoutIntegrationActions=");
        sb.append(this.deleteWorkoutIntegrationActions);
        sb.append(", showReadQRSuccess=");
        sb.append(this.showReadQRSuccess);
        sb.append(", showReadQRError=");
        sb.append(this.showReadQRError);
        sb.append(", showDialogOverwrite=");
        sb.append(this.showDialogOverwrite);
        sb.append(", listToOverwrite=");
        sb.append(this.listToOverwrite);
        sb.append(", showDialogDeleteExerciseIntegration=");
        sb.append(this.showDialogDeleteExerciseIntegration);
        sb.append(", showDialogDeleteSuperserieIntegration=");
        sb.append(this.showDialogDeleteSuperserieIntegration);
        sb.append(", responseError=");
        sb.append(this.responseError);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", showPushNotificationDialog=");
        sb.append(this.showPushNotificationDialog);
        sb.append(", isSyncEnabled=");
        sb.append(this.isSyncEnabled);
        sb.append(", showSyncDataSuccess=");
        sb.append(this.showSyncDataSuccess);
        sb.append(", showSyncDialog=");
        return ComposeHelpers.appendFlagAndClose(sb, this.showSyncDialog, ")");
    }
}
