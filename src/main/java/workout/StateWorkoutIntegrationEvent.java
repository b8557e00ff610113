/*
 * Immutable snapshot of the workout editor's integration state: a loading flag, a pending delete
 * action, a list awaiting overwrite confirmation, and a set of dialog, success and error flags.
 * Its single constructor takes a bit mask that chooses, per field, between the passed argument and
 * a default, so callers set only the fields they need. equals, hashCode and toString all walk the
 * same fourteen fields in the same order, so equal snapshots share a hash and a text form.
 */
package workout;

import java.util.List;

import app.core.ComposeHelpers;
import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import app.session.WorkoutEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class StateWorkoutIntegrationEvent {
    public final WorkoutEvent deleteWorkoutIntegrationActions;
    /**
     * No constructor argument feeds this field. It is null in every instance, yet it still takes
     * part in equals, hashCode and toString.
     */
    public final String errorMessage;
    public final boolean isSyncEnabled;
    /**
     * Never null, because an omitted list becomes an empty list before the non-null check.
     */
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

    /**
     * The arguments are not in field order. After the mask come the delete action and the list,
     * then z10 to z20 for loading, showReadQRSuccess, showReadQRError, the two delete dialogs,
     * showDialogOverwrite, responseError, showPushNotificationDialog, isSyncEnabled,
     * showSyncDataSuccess and showSyncDialog. A set bit replaces its argument with false, null or
     * an empty list: 1 loading, 2 delete action, 4 and 8 the QR flags, 16 and 32 the delete
     * dialogs, 64 the overwrite dialog, 128 the list, 256 responseError, 1024 the push dialog,
     * 2048 sync enabled, 4096 sync success and 8192 the sync dialog.
     */
    public StateWorkoutIntegrationEvent(int i, WorkoutEvent deleteWorkoutIntegrationActions, List list2, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, boolean z18, boolean z19, boolean z20) {
        List list3;
        // For example, a mask of 13311 includes 128, so the list argument is ignored and an empty
        // list is stored even when list2 is null.
        if ((i & 128) != 0) {
            list3 = CollectionsKt.emptyList();
        } else {
            list3 = list2;
        }
        // Runs after defaulting, so a null list throws only when bit 128 is clear.
        Intrinsics.checkNotNullParameter(list3, "listToOverwrite");
        this.loading = (i & 1) != 0 ? false : z10;
        this.deleteWorkoutIntegrationActions = (i & 2) != 0 ? null : deleteWorkoutIntegrationActions;
        this.showReadQRSuccess = (i & 4) != 0 ? false : z11;
        this.showReadQRError = (i & 8) != 0 ? false : z12;
        this.showDialogDeleteExerciseIntegration = (i & 16) != 0 ? false : z13;
        this.showDialogDeleteSuperserieIntegration = (i & 32) != 0 ? false : z14;
        this.showDialogOverwrite = (i & 64) != 0 ? false : z15;
        this.listToOverwrite = list3;
        this.responseError = (i & 256) != 0 ? false : z16;
        this.errorMessage = null;
        this.showPushNotificationDialog = (i & 1024) != 0 ? false : z17;
        this.isSyncEnabled = (i & 2048) != 0 ? false : z18;
        this.showSyncDataSuccess = (i & 4096) != 0 ? false : z19;
        // The test is written the other way round but works like the lines above: a clear bit
        // keeps z20, and a set bit gives false.
        this.showSyncDialog = (i & 8192) == 0 ? z20 : false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateWorkoutIntegrationEvent)) {
            return false;
        }
        StateWorkoutIntegrationEvent stateWorkoutIntegrationEvent = (StateWorkoutIntegrationEvent) obj;
        // These checks follow the same order as hashCode and toString, so adding a field means
        // updating all three.
        if (this.loading != stateWorkoutIntegrationEvent.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteWorkoutIntegrationActions, stateWorkoutIntegrationEvent.deleteWorkoutIntegrationActions)) {
            return false;
        }
        if (this.showReadQRSuccess != stateWorkoutIntegrationEvent.showReadQRSuccess) {
            return false;
        }
        if (this.showReadQRError != stateWorkoutIntegrationEvent.showReadQRError) {
            return false;
        }
        if (this.showDialogDeleteExerciseIntegration != stateWorkoutIntegrationEvent.showDialogDeleteExerciseIntegration) {
            return false;
        }
        if (this.showDialogDeleteSuperserieIntegration != stateWorkoutIntegrationEvent.showDialogDeleteSuperserieIntegration) {
            return false;
        }
        if (this.showDialogOverwrite != stateWorkoutIntegrationEvent.showDialogOverwrite) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listToOverwrite, stateWorkoutIntegrationEvent.listToOverwrite)) {
            return false;
        }
        if (this.responseError != stateWorkoutIntegrationEvent.responseError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, stateWorkoutIntegrationEvent.errorMessage)) {
            return false;
        }
        if (this.showPushNotificationDialog != stateWorkoutIntegrationEvent.showPushNotificationDialog) {
            return false;
        }
        if (this.isSyncEnabled != stateWorkoutIntegrationEvent.isSyncEnabled) {
            return false;
        }
        if (this.showSyncDataSuccess != stateWorkoutIntegrationEvent.showSyncDataSuccess) {
            return false;
        }
        return this.showSyncDialog == stateWorkoutIntegrationEvent.showSyncDialog;
    }

    @Override
    public final int hashCode() {
        // Starts from loading and folds in each field with factor 31. A null delete action or null
        // errorMessage contributes 0.
        int hashBoolean = Boolean.hashCode(this.loading) * 31;
        WorkoutEvent actions = this.deleteWorkoutIntegrationActions;
        int hashCode = (hashBoolean + (actions == null ? 0 : actions.hashCode())) * 31;
        int hashBoolean2 = ArgsBundleUtils.hashBoolean(this.showReadQRSuccess, hashCode, 31);
        int hashBoolean3 = ArgsBundleUtils.hashBoolean(this.showReadQRError, hashBoolean2, 31);
        int hashBoolean4 = ArgsBundleUtils.hashBoolean(this.showDialogDeleteExerciseIntegration, hashBoolean3, 31);
        int hashBoolean5 = ArgsBundleUtils.hashBoolean(this.showDialogDeleteSuperserieIntegration, hashBoolean4, 31);
        int hashBoolean6 = ArgsBundleUtils.hashBoolean(this.showDialogOverwrite, hashBoolean5, 31);
        int hashList = ArgsBundleUtils.hashList(this.listToOverwrite, hashBoolean6, 31);
        int hashBoolean7 = ArgsBundleUtils.hashBoolean(this.responseError, hashList, 31);
        String str = this.errorMessage;
        // The last four booleans are folded inside-out, showPushNotificationDialog first, then
        // isSyncEnabled and showSyncDataSuccess. showSyncDialog is added last without a further
        // multiply.
        return Boolean.hashCode(this.showSyncDialog) + ArgsBundleUtils.hashBoolean(this.showSyncDataSuccess, ArgsBundleUtils.hashBoolean(this.isSyncEnabled, ArgsBundleUtils.hashBoolean(this.showPushNotificationDialog, (hashBoolean7 + (str == null ? 0 : str.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        boolean z10 = this.loading;
        WorkoutEvent actions = this.deleteWorkoutIntegrationActions;
        boolean z11 = this.showReadQRSuccess;
        boolean z12 = this.showReadQRError;
        boolean z13 = this.showDialogDeleteExerciseIntegration;
        boolean z14 = this.showDialogDeleteSuperserieIntegration;
        boolean z15 = this.showDialogOverwrite;
        List list2 = this.listToOverwrite;
        boolean z16 = this.responseError;
        String str = this.errorMessage;
        boolean z17 = this.showPushNotificationDialog;
        boolean z18 = this.isSyncEnabled;
        boolean z19 = this.showSyncDataSuccess;
        boolean z20 = this.showSyncDialog;
        StringBuilder sb2 = new StringBuilder("StateWorkoutIntegrationEvent(loading=");
        sb2.append(z10);
        sb2.append(", deleteWorkoutIntegrationActions=");
        sb2.append(actions);
        sb2.append(", showReadQRSuccess=");
        sb2.append(z11);
        sb2.append(", showReadQRError=");
        sb2.append(z12);
        sb2.append(", showDialogDeleteExerciseIntegration=");
        sb2.append(z13);
        sb2.append(", showDialogDeleteSuperserieIntegration=");
        sb2.append(z14);
        sb2.append(", showDialogOverwrite=");
        sb2.append(z15);
        sb2.append(", listToOverwrite=");
        sb2.append(list2);
        sb2.append(", responseError=");
        sb2.append(z16);
        sb2.append(", errorMessage=");
        sb2.append(str);
        sb2.append(", showPushNotificationDialog=");
        sb2.append(z17);
        sb2.append(", isSyncEnabled=");
        sb2.append(z18);
        sb2.append(", showSyncDataSuccess=");
        sb2.append(z19);
        sb2.append(", showSyncDialog=");
        // ComposeHelpers.closeString appends showSyncDialog and the closing parenthesis and yields
        // the finished string.
        return ComposeHelpers.closeString(sb2, z20, ")");
    }
}
