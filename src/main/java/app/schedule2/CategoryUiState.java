/*
 * Immutable state for a category's list of services, compared field by field. The trailing mask
 * marks which constructor arguments are replaced by defaults. responseErrorMessage is null in
 * every instance this constructor makes.
 */
package app.schedule2;

import java.util.List;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryUiState {
    public final boolean loading;
    public final boolean responseError;
    public final String responseErrorMessage;
    public final List servicesList;

    /**
     * Bit 1 resets loading to false, bit 2 sets servicesList to null and bit 4 resets
     * responseError to false. For example, mask 6 keeps the given loading but drops the list and
     * the error flag.
     */
    public CategoryUiState(boolean loading, List servicesList, boolean responseError, int mask) {
        loading = (mask & 1) != 0 ? false : loading;
        servicesList = (mask & 2) != 0 ? null : servicesList;
        responseError = (mask & 4) != 0 ? false : responseError;
        this.loading = loading;
        this.servicesList = servicesList;
        this.responseError = responseError;
        this.responseErrorMessage = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryUiState)) {
            return false;
        }
        CategoryUiState categoryUiState = (CategoryUiState) obj;
        if (this.loading != categoryUiState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servicesList, categoryUiState.servicesList)) {
            return false;
        }
        if (this.responseError != categoryUiState.responseError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseErrorMessage, categoryUiState.responseErrorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same four fields that equals compares, where a null list
        // or message adds 0, so equal states hash alike.
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        List list = this.servicesList;
        int listHash = (loadingHash + (list == null ? 0 : list.hashCode())) * 31;
        int errorHash = ((Boolean.hashCode(this.responseError) + listHash) * 31);
        String message = this.responseErrorMessage;
        return errorHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        List list = this.servicesList;
        boolean responseError = this.responseError;
        String message = this.responseErrorMessage;
        return "CategoryUiState(loading=" + loading + ", servicesList=" + list + ", responseError=" + responseError
                + ", responseErrorMessage=" + message + ")";
    }
}
