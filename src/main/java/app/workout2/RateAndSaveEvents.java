/*
 * Immutable flags for a rate-and-save flow, holding loading, a confirmed success and a save error,
 * compared by value through equals and hashCode.
 */
package app.workout2;

import app.ui.lambda.ArgsBundleUtils;
import app.core.ComposeHelpers;

public final class RateAndSaveEvents {
    public final boolean loading;
    public final boolean onConfirmProcessSuccess;
    public final boolean onSaveError;

    /**
     * The mask forces defaults: bit 1 sets loading, bit 2 onConfirmProcessSuccess and bit 4
     * onSaveError to false, so new RateAndSaveEvents(true, true, true, 7) yields all false.
     */
    public RateAndSaveEvents(boolean z, boolean z2, boolean z3, int i) {
        z = (i & 1) != 0 ? false : z;
        z2 = (i & 2) != 0 ? false : z2;
        z3 = (i & 4) != 0 ? false : z3;
        this.loading = z;
        this.onConfirmProcessSuccess = z2;
        this.onSaveError = z3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateAndSaveEvents)) {
            return false;
        }
        RateAndSaveEvents rateAndSaveEvents = (RateAndSaveEvents) obj;
        return this.loading == rateAndSaveEvents.loading && this.onConfirmProcessSuccess == rateAndSaveEvents.onConfirmProcessSuccess &&
                this.onSaveError == rateAndSaveEvents.onSaveError;
    }

    public final int hashCode() {
        // loading and onConfirmProcessSuccess are combined through ArgsBundleUtils.combineHash,
        // and then the hash of onSaveError is added.
        return Boolean.hashCode(this.onSaveError) + ArgsBundleUtils.combineHash(this.onConfirmProcessSuccess, Boolean.hashCode(this.loading) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RateAndSaveEvents(loading=");
        sb.append(this.loading);
        sb.append(", onConfirmProcessSuccess=");
        sb.append(this.onConfirmProcessSuccess);
        sb.append(", onSaveError=");
        return ComposeHelpers.finishString(sb, this.onSaveError, ")");
    }
}
