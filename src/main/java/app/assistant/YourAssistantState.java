/*
 * Immutable state for the assistant screen: a loading flag and optional progress data. Equality,
 * hashing and text output all cover both fields.
 */
package app.assistant;

import com.zalnerix.common.entities.api.home.AssistantProgressData;

import app.bodyfat.ScreenComposables;
import kotlin.jvm.internal.Intrinsics;

public final class YourAssistantState {
    public final AssistantProgressData data;

    public final boolean loading;

    /**
     * Each set bit in defaultsMask replaces an argument with its default: bit 1 makes loading
     * false and bit 2 makes data null. For example, (true, x, 2) gives loading true and data null.
     */
    public YourAssistantState(boolean loading, AssistantProgressData assistantProgressData, int defaultsMask) {
        loading = (defaultsMask & 1) != 0 ? false : loading;
        assistantProgressData = (defaultsMask & 2) != 0 ? null : assistantProgressData;
        this.loading = loading;
        this.data = assistantProgressData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YourAssistantState)) {
            return false;
        }
        YourAssistantState yourAssistantState = (YourAssistantState) obj;
        // areEqual treats two null data values as equal, so two states that are both loading with
        // no data compare equal.
        return this.loading == yourAssistantState.loading && Intrinsics.areEqual(this.data, yourAssistantState.data);
    }

    @Override
    public final int hashCode() {
        // Gives 31 × hash(loading) + hash(data), with 0 used for null data.
        int m = Boolean.hashCode(this.loading) * 31;
        AssistantProgressData assistantProgressData = this.data;
        return m + (assistantProgressData == null ? 0 : assistantProgressData.hashCode());
    }

    @Override
    public final String toString() {
        return "YourAssistantState(loading=" + this.loading + ", data=" + this.data + ")";
    }
}
