/*
 * Immutable state for the list of service categories, with field-wise equality, hash and text
 * form. ServicesViewModel keeps it in a MutableStateFlow starting from the all-default value:
 * loading and responseError false and no list. responseErrorMessage is null in every instance this
 * constructor makes.
 */
package app.schedule2;

import java.util.List;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ServicesUiState {
    public final List categoriesServiceList;
    public final boolean loading;
    public final boolean responseError;
    public final String responseErrorMessage;

    /**
     * Mask bit 1 resets loading, bit 2 the list and bit 4 responseError to their defaults. Mask 15
     * therefore ignores all three arguments, and bit 8 is not read.
     */
    public ServicesUiState(boolean loading, List categoriesServiceList, boolean responseError, int mask) {
        loading = (mask & 1) != 0 ? false : loading;
        categoriesServiceList = (mask & 2) != 0 ? null : categoriesServiceList;
        responseError = (mask & 4) != 0 ? false : responseError;
        this.loading = loading;
        this.categoriesServiceList = categoriesServiceList;
        this.responseError = responseError;
        this.responseErrorMessage = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServicesUiState)) {
            return false;
        }
        ServicesUiState servicesUiState = (ServicesUiState) obj;
        if (this.loading != servicesUiState.loading) {
            return false;
        }
        // areEqual compares the lists by value and treats two nulls as equal.
        if (!Intrinsics.areEqual(this.categoriesServiceList, servicesUiState.categoriesServiceList)) {
            return false;
        }
        if (this.responseError != servicesUiState.responseError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseErrorMessage, servicesUiState.responseErrorMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the same fields that equals checks; a null list or message
        // adds 0.
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        List list = this.categoriesServiceList;
        int listHash = (loadingHash + (list == null ? 0 : list.hashCode())) * 31;
        int errorHash = ((Boolean.hashCode(this.responseError) + listHash) * 31);
        String message = this.responseErrorMessage;
        return errorHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean loading = this.loading;
        List list = this.categoriesServiceList;
        boolean responseError = this.responseError;
        String message = this.responseErrorMessage;
        return "ServicesUiState(loading=" + loading + ", categoriesServiceList=" + list + ", responseError=" + responseError
                + ", responseErrorMessage=" + message + ")";
    }
}
