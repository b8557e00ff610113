/*
 * Passes `pagerState.i()` minus one, kept at zero or above, to `pagerState.f` with 0.0f.
 */
package app.booking.ui2

import t4.s_2

suspend fun ScrollToLastItemAction(pagerState: s_2) {
    var workoutsCount = pagerState.i() - 1
    var firstPage = 0
    var takeValue = 0
    if (workoutsCount <= firstPage) {
        takeValue = firstPage
    } else {
        takeValue = workoutsCount
    }
    pagerState.f(takeValue, 0.0f)
}
