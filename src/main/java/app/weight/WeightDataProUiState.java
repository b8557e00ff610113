/*
 * Immutable UI state pairing a list of health data with a list of health statuses. Both lists are
 * null-checked in the constructor, and equality and hashing compare the two lists by content.
 */
package app.weight;

import app.bodyfat.ScreenComposables;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class WeightDataProUiState {
    public final List healthData;
    public final List healthStatus;

    public WeightDataProUiState(List healthData, List healthStatus) {
        Intrinsics.checkNotNullParameter(healthData, "healthData");
        Intrinsics.checkNotNullParameter(healthStatus, "healthStatus");
        this.healthData = healthData;
        this.healthStatus = healthStatus;
    }

    public boolean equals(Object compareTo) {
        if (this == compareTo) {
            return true;
        }
        if (!(compareTo instanceof WeightDataProUiState)) {
            return false;
        }
        WeightDataProUiState weightDataProUiState = (WeightDataProUiState) compareTo;
        if (!Intrinsics.areEqual(this.healthData, weightDataProUiState.healthData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.healthStatus, weightDataProUiState.healthStatus)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed as 31 * healthData hash + healthStatus hash. The two empty lists that
        // WeightProViewModel starts with each hash to 1, giving 31 * 1 + 1 = 32.
        return this.healthStatus.hashCode() + (this.healthData.hashCode() * 31);
    }

    public String toString() {
        return "WeightDataProUiState(healthData=" + this.healthData + ", healthStatus=" + this.healthStatus + ")";
    }
}
