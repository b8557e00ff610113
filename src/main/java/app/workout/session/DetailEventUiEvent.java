/*
 * Immutable set of one-shot UI flags for the event detail screen, held in
 * DetailEventViewModel.eventState. Callers build it through the public constructor with a bit mask
 * that forces chosen flags to false. Value-based equals and hashCode let the StateFlow holding it
 * skip a new value equal to the current one.
 */
package app.workout.session;

import app.ui.lambda.ArgsBundleUtils;

public final class DetailEventUiEvent {
    public final boolean loading;
    public final boolean showEditDialog;
    public final boolean onValidateSuccess;
    public final boolean onValidateError;
    public final boolean onUpdateSuccess;
    public final boolean onUpdateError;
    public final boolean showEventCancelDialog;

    // Each set bit in defaultsMask replaces the matching argument with false.
    public DetailEventUiEvent(boolean loading, boolean showEditDialog, boolean onValidateSuccess, boolean onUpdateSuccess, boolean showEventCancelDialog, int defaultsMask) {
        // Bit 1 maps to loading, 2 to showEditDialog, 4 to onValidateSuccess, 16 to
        // onUpdateSuccess and 64 to showEventCancelDialog. Bits 8 and 32 have no effect. This
        // constructor always passes false for onValidateError and onUpdateError. For example, mask
        // 125 leaves only bit 2 clear, so (false, true, false, false, false, 125) yields just
        // showEditDialog true.
        this((defaultsMask & 1) != 0 ? false : loading, (defaultsMask & 2) != 0 ? false : showEditDialog, (defaultsMask & 4) != 0 ? false : onValidateSuccess, false, (defaultsMask & 16) != 0 ? false : onUpdateSuccess, false, (defaultsMask & 64) != 0 ? false : showEventCancelDialog);
    }

    private DetailEventUiEvent(boolean loading, boolean showEditDialog, boolean onValidateSuccess, boolean onValidateError, boolean onUpdateSuccess, boolean onUpdateError, boolean showEventCancelDialog) {
        this.loading = loading;
        this.showEditDialog = showEditDialog;
        this.onValidateSuccess = onValidateSuccess;
        this.onValidateError = onValidateError;
        this.onUpdateSuccess = onUpdateSuccess;
        this.onUpdateError = onUpdateError;
        this.showEventCancelDialog = showEventCancelDialog;
    }

    /**
     * Two instances are equal when all seven flags match. MutableStateFlow relies on this to
     * ignore a setValue that changes nothing.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DetailEventUiEvent)) return false;
        DetailEventUiEvent detailEventUiEvent = (DetailEventUiEvent) other;

        return loading == detailEventUiEvent.loading &&
                showEditDialog == detailEventUiEvent.showEditDialog &&
                onValidateSuccess == detailEventUiEvent.onValidateSuccess &&
                onValidateError == detailEventUiEvent.onValidateError &&
                onUpdateSuccess == detailEventUiEvent.onUpdateSuccess &&
                onUpdateError == detailEventUiEvent.onUpdateError &&
                showEventCancelDialog == detailEventUiEvent.showEventCancelDialog;
    }

    /**
     * Starts from loading times 31 and folds each middle flag in through ArgsBundleUtils.hashStep
     * with multiplier 31. Equal instances always get the same value.
     */
    public int hashCode() {
        int result = Boolean.hashCode(loading) * 31;
        result = ArgsBundleUtils.hashStep(showEditDialog, result, 31);
        result = ArgsBundleUtils.hashStep(onValidateSuccess, result, 31);
        result = ArgsBundleUtils.hashStep(onValidateError, result, 31);
        result = ArgsBundleUtils.hashStep(onUpdateSuccess, result, 31);
        result = ArgsBundleUtils.hashStep(onUpdateError, result, 31);
        // The last flag is added without a further multiply.
        return Boolean.hashCode(showEventCancelDialog) + result;
    }

    public String toString() {
        return "DetailEventUiEvent(loading=" + loading + ", showEditDialog=" + showEditDialog +
                ", onValidateSuccess=" + onValidateSuccess + ", onValidateError=" + onValidateError +
                ", onUpdateSuccess=" + onUpdateSuccess + ", onUpdateError=" + onUpdateError +
                ", showEventCancelDialog=" + showEventCancelDialog + ")";
    }
}
