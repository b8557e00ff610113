// The loyalty and wallet states as their Kotlin callers build them, with named and defaulted
// arguments (the Java classes take every argument plus a default mask).
package app.rewards2

//region needs app/rewards2/LoyaltyState.java
/** Points default to "--" until loaded; errorMessage is the loyalty call's error, if any. */
fun LoyaltyState(
    loading: Boolean = false,
    points: String = "--",
    isExternalAppError: Boolean = false,
    errorMessage: String? = null,
): LoyaltyState = LoyaltyState(loading, points, isExternalAppError, errorMessage, 0)
//endregion

/** Credits default to "--" and the plans (the subscription list) to empty until loaded. */
fun PlansCreditsState(loading: Boolean = false, credits: String = "--", plans: List<*> = emptyList<Any?>()): PlansCreditsState =
    PlansCreditsState(0, credits, plans, loading)
