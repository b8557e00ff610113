// The rewards lists' UI states as their Kotlin view models build them, with named and defaulted
// arguments (the Java classes take every argument plus a default mask).
package rewards2

/** Loading flag and the reward history; the defaults are not loading and an empty list. */
fun RewardsHistoryUiState(loading: Boolean = false, rewardHistories: List<*> = emptyList<Any?>()): RewardsHistoryUiState =
    RewardsHistoryUiState(loading, rewardHistories, 0)

/** The loading state while the history polls (the flag under its other name). */
fun RewardsHistoryUiState(isLoading: Boolean): RewardsHistoryUiState =
    RewardsHistoryUiState(isLoading, emptyList<Any?>(), 0)

/** Loading flag and the referrals; the defaults are not loading and an empty list. */
fun ReferralsUiState(loading: Boolean = false, referrals: List<*> = emptyList<Any?>()): ReferralsUiState =
    ReferralsUiState(loading, referrals, 0)
