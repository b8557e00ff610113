/*
 * Immutable state for the service detail screen's slots and professionals, with field-wise
 * equality, hash and text form. In every instance the constructor builds, loading and
 * responseError are false and responseErrorMessage is null, so slotAndProfessionals is the only
 * value that varies.
 */
package app.schedule2;

import com.zalnerix.common.entities.uimodel.services.SlotsAndProfessionals;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class DetailServiceUiState {
    public final boolean loading;
    public final boolean responseError;
    public final String responseErrorMessage;
    public final SlotsAndProfessionals slotAndProfessionals;

    /**
     * Only bit 2 of the mask is read; when set, the slots argument is replaced with null. The
     * loading argument is not stored. With mask 15, as the view model uses, the state is all
     * defaults.
     */
    public DetailServiceUiState(boolean loading, SlotsAndProfessionals slotsAndProfessionals, int mask) {
        slotsAndProfessionals = (mask & 2) != 0 ? null : slotsAndProfessionals;
        this.loading = false;
        this.slotAndProfessionals = slotsAndProfessionals;
        this.responseError = false;
        this.responseErrorMessage = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailServiceUiState)) {
            return false;
        }
        DetailServiceUiState detailServiceUiState = (DetailServiceUiState) obj;
        if (this.loading != detailServiceUiState.loading) {
            return false;
        }
        // areEqual treats two null slot values as equal, so two fresh default states compare
        // equal.
        if (!Intrinsics.areEqual(this.slotAndProfessionals, detailServiceUiState.slotAndProfessionals)) {
            return false;
        }
        if (this.responseError != detailServiceUiState.responseError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseErrorMessage, detailServiceUiState.responseErrorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        SlotsAndProfessionals slotsAndProfessionals = this.slotAndProfessionals;
        // A null slots value hashes as 0, matching the null-equals-null rule in equals.
        int slotsHash = (loadingHash + (slotsAndProfessionals == null ? 0 : slotsAndProfessionals.hashCode())) * 31;
        int errorHash = ((Boolean.hashCode(this.responseError) + slotsHash) * 31);
        String message = this.responseErrorMessage;
        return errorHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        SlotsAndProfessionals slotsAndProfessionals = this.slotAndProfessionals;
        boolean responseError = this.responseError;
        String message = this.responseErrorMessage;
        return "DetailServiceUiState(loading=" + loading + ", slotAndProfessionals=" + slotsAndProfessionals
                + ", responseError=" + responseError + ", responseErrorMessage=" + message + ")";
    }
}
