// The icebreaker screens' states and events as their Kotlin callers build them, with named and
// defaulted arguments (the Java classes take every argument, some plus a default mask).
package app.icebreaker2

/** The profile form's state; an empty field stays "" (nickname first, so it is no twin of the constructor). */
fun IcebreakerProfileState(
    nickname: String = "",
    urlPhoto: Any? = null,
    instagram: String = "",
    tiktok: String = "",
    showMyPublicProfile: Boolean = false,
    initPublicName: String = "",
): IcebreakerProfileState = IcebreakerProfileState(urlPhoto, nickname, instagram, tiktok, showMyPublicProfile, initPublicName)

/** The "configure later" result: loading, success (isSuccess is its other spelling) or error. */
fun ConfigLaterEvent(
    loading: Boolean = false,
    success: Boolean = false,
    error: Boolean = false,
    isSuccess: Boolean = success,
): ConfigLaterEvent = ConfigLaterEvent(loading, isSuccess, error, 0)

/** Emits a profile event: loading, success, or the error (shown flag and message) given as event. */
fun BaseIcebreakerViewModel.emitEvent(
    loading: Boolean = false,
    success: Boolean = false,
    event: Pair<Boolean, String?> = Pair(false, null),
) = emitEvent(event, loading, success)
