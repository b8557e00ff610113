package app.home.compose

import M.d2_2

/**
 * Suspends until bottomSheetState.c() returns.
 */
internal suspend fun CustomAppLoadCoroutine(
    bottomSheetState: d2_2
) {
    bottomSheetState.c()
}
