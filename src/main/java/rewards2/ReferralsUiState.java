/*
 * Immutable pair of a loading flag and a referrals list, compared by value so equal states can be
 * detected; the constructor fills defaults from a bit mask before storing.
 */
package rewards2;



import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 *  UI state of the referrals screen.
 */
public final class ReferralsUiState {
    public final boolean loading;
    public final List referrals;

    /**
     * Default mask: bit 1 resets loading to false, bit 2 uses CollectionsKt.emptyList() for referrals.
     */
    public ReferralsUiState(boolean loading, List referrals, int defaults) {
        if ((defaults & 1) != 0) {
            loading = false;
        }
        if ((defaults & 2) != 0) {
            referrals = CollectionsKt.emptyList();
        }
        // Runs after the defaults, so a null list is accepted when bit 2 is set. For example,
        // (true, null, 2) gives loading true and an empty list, while (true, null, 0) throws.
        Intrinsics.checkNotNullParameter(referrals, "referrals");
        this.loading = loading;
        this.referrals = referrals;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReferralsUiState)) {
            return false;
        } else {
            ReferralsUiState that = (ReferralsUiState) other;
            if (this.loading != that.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.referrals, that.referrals)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Loading's hash is weighted by 31 and added to the list's hash, so both fields compared
        // in equals feed the result.
        return this.referrals.hashCode() + (Boolean.hashCode(this.loading) * 31);
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + this.loading + ", referrals=" + this.referrals + ")";
    }
}
