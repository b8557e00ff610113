/*
 * Immutable snapshot of the profile screen's transient status: loading, error, success, and
 * whether saving should be offered. The view models publish a fresh instance into their events
 * flow for each change, and value equality lets that flow drop repeats. The four-argument
 * constructor is the full form; the masked one gives a reset event with only the loading flag
 * chosen.
 */
package app.icebreaker2;

import app.core.ComposeHelpers;

import app.bodyfat.ScreenComposables;
import app.ui.lambda.ArgsBundleUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class IcebreakerProfileEvents {
    public final boolean loading;
    /**
     * The default error value is Pair(FALSE, null); the field must not be null, which the hash
     * below relies on.
     */
    public final Pair error;
    public final boolean success;
    public final boolean activeSaveChanges;

    public IcebreakerProfileEvents(boolean loading, Pair error, boolean success, boolean activeSaveChanges) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.loading = loading;
        this.error = error;
        this.success = success;
        this.activeSaveChanges = activeSaveChanges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IcebreakerProfileEvents)) {
            return false;
        }
        IcebreakerProfileEvents otherProfile = (IcebreakerProfileEvents) obj;
        if (this.loading != otherProfile.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, otherProfile.error)) {
            return false;
        }
        if (this.success != otherProfile.success) {
            return false;
        }
        return this.activeSaveChanges == otherProfile.activeSaveChanges;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading) * 31;
        // Calling hashCode directly is safe here only because the constructor rejects a null
        // error.
        result = (error.hashCode() + result) * 31;
        result = ArgsBundleUtils.combineHash(this.success, result, 31);
        return Boolean.hashCode(this.activeSaveChanges) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IcebreakerProfileEvents(loading=").append(this.loading);
        sb.append(", error=").append(this.error);
        sb.append(", success=").append(this.success);
        sb.append(", activeSaveChanges=");
        return ComposeHelpers.appendLast(sb, this.activeSaveChanges, ")");
    }

    /**
     * Bit 1 forces loading to false; otherwise the argument is used. The error, success and save
     * flag are always reset. For example, (true, 14) gives a loading event and (false, 15) gives
     * the all-idle default.
     */
    public IcebreakerProfileEvents(boolean loading, int i) {
        this(
                (i & 1) != 0 ? false : loading,
                new Pair(Boolean.FALSE, null),
                false,
                false
        );
    }
}
