/*
 * Immutable value holding a loading flag and the reward history list, built with mask-driven
 * defaults and compared field by field.
 */
package rewards2;



import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 *  UI state of the reward history screen.
 */
public final class RewardsHistoryUiState {
    public final boolean loading;
    public final List rewardHistories;

    /**
     * Bit 1 of defaults forces loading to false, bit 2 replaces the list with CollectionsKt.emptyList(); e.g. defaults
     * 3 ignores both passed values.
     */
    public RewardsHistoryUiState(boolean loading, List rewardHistories, int defaults) {
        if ((defaults & 1) != 0) {
            loading = false;
        }
        if ((defaults & 2) != 0) {
            rewardHistories = CollectionsKt.emptyList();
        }
        // The null check follows the defaulting, so a null list passes only when bit 2 replaces
        // it; with defaults 0 a null list throws.
        Intrinsics.checkNotNullParameter(rewardHistories, "rewardHistories");
        this.loading = loading;
        this.rewardHistories = rewardHistories;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RewardsHistoryUiState)) {
            return false;
        } else {
            RewardsHistoryUiState that = (RewardsHistoryUiState) other;
            // Lists are compared with Intrinsics.areEqual, so two states whose lists have equal
            // contents in different instances are equal.
            if (this.loading != that.loading) {
                return false;
            } else if (!Intrinsics.areEqual(this.rewardHistories, that.rewardHistories)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: the default state, loading false with an empty list, hashes to 1 + 1237 * 31 =
        // 38348, since an empty list hashes to 1 and Boolean.hashCode(false) is 1237.
        return this.rewardHistories.hashCode() + (Boolean.hashCode(this.loading) * 31);
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + this.loading + ", rewardHistories=" + this.rewardHistories + ")";
    }
}
