/*
 * Immutable UI event for the weight-history view model, holding three flags: loading, plus success
 * and error for removing a history entry. The constructor's int argument is a mask marking which
 * parameters take their defaults. equals, hashCode and toString cover all three flags.
 */
package app.weight;

//region needs app/ui/lambda/ArgsBundleUtils.kt
import app.ui.lambda.ArgsBundleUtils;
//endregion
//region needs app/core/ComposeHelpers.kt
import app.core.ComposeHelpers;
//endregion

public final class StateEvent {
    public final boolean loading;
    public final boolean removeWeigingHistoryRegistryError;
    public final boolean removeWeigingHistoryRegistrySuccess;

    public StateEvent(boolean z10, boolean z11, int i) {
        // Bits of i mark arguments that fall back to their defaults
        boolean loading = (i & 1) != 0 ? false : z10;
        // Only bits 1 and 4 are read; bit 2 is ignored because the success flag has no parameter.
        // For example, StateEvent(true, true, 4) gives loading true and error false.
        boolean error = (i & 4) != 0 ? false : z11;
        this.loading = loading;
        // The only constructor always sets success to false.
        this.removeWeigingHistoryRegistrySuccess = false;
        this.removeWeigingHistoryRegistryError = error;
    }

    public boolean equals(Object compareTo) {
        if (this == compareTo) {
            return true;
        }
        if (!(compareTo instanceof StateEvent)) {
            return false;
        }
        StateEvent stateEvent = (StateEvent) compareTo;
        if (this.loading != stateEvent.loading) {
            return false;
        }
        if (this.removeWeigingHistoryRegistrySuccess != stateEvent.removeWeigingHistoryRegistrySuccess) {
            return false;
        }
        if (this.removeWeigingHistoryRegistryError != stateEvent.removeWeigingHistoryRegistryError) {
            return false;
        }
        return true;
    }

//region needs app/ui/lambda/ArgsBundleUtils.kt
    public int hashCode() {
        // Folds the flags in field order: loading's hash times 31 is combined with success by
        // ArgsBundleUtils.combineHash, and error's Boolean hash is added last.
        return Boolean.hashCode(this.removeWeigingHistoryRegistryError) + ArgsBundleUtils.combineHash(this.removeWeigingHistoryRegistrySuccess, Boolean.hashCode(this.loading) * 31, 31);
    }
//endregion

//region needs app/core/ComposeHelpers.kt
    public String toString() {
        StringBuilder sb2 = new StringBuilder("StateEvent(loading=");
        sb2.append(this.loading);
        sb2.append(", removeWeigingHistoryRegistrySuccess=");
        sb2.append(this.removeWeigingHistoryRegistrySuccess);
        sb2.append(", removeWeigingHistoryRegistryError=");
        // ComposeHelpers.appendAndClose receives the builder, the error flag and the closing
        // parenthesis, and returns the finished String.
        return ComposeHelpers.appendAndClose(sb2, this.removeWeigingHistoryRegistryError, ")");
    }
//endregion
}
