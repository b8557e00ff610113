/*
 * Immutable pairing of the external activity data with a loading flag, with value equality over
 * both fields and a text form.
 */
package app.schedule2;

import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalActivityUiState {
    /**
     * May be null; equals and hashCode handle that case, with a null value hashing as 0.
     */
    public final GetSheduleTaskService externalActivityData;
    public final boolean loading;

    /**
     * Both values are stored as given, with no default mask, unlike the other state classes in
     * this package.
     */
    public ExternalActivityUiState(GetSheduleTaskService getSheduleTaskService, boolean loading) {
        this.externalActivityData = getSheduleTaskService;
        this.loading = loading;
    }

    /** The loading flag under the name the external activity screen reads (isLoading). */
    public final boolean isLoading() {
        return loading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalActivityUiState)) {
            return false;
        }
        ExternalActivityUiState externalActivityUiState = (ExternalActivityUiState) obj;
        if (!Intrinsics.areEqual(this.externalActivityData, externalActivityUiState.externalActivityData)) {
            return false;
        }
        if (this.loading != externalActivityUiState.loading) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GetSheduleTaskService getSheduleTaskService = this.externalActivityData;
        // The data hash times 31, plus the loading hash. For null data this reduces to the loading
        // hash alone.
        int hashCode = (getSheduleTaskService == null ? 0 : getSheduleTaskService.hashCode()) * 31;
        return Boolean.hashCode(this.loading) + hashCode;
    }

    @Override
    public final String toString() {
        GetSheduleTaskService getSheduleTaskService = this.externalActivityData;
        boolean loading = this.loading;
        // The text begins with UiState( and not the class name, so it reads
        // UiState(externalActivityData=..., loading=...).
        StringBuilder sb = new StringBuilder("UiState(externalActivityData=");
        sb.append(getSheduleTaskService);
        sb.append(", loading=");
        return sb.append(loading).append(")").toString();
    }
}
