/*
 * Calls pagerState.f with the page and 0f, republishes the view model's app and toolbar in a new
 * BookingAssistantsUiState whose third argument is null, then stores the derived page count.
 */
package app.booking.ui2

import app.booking.guest.BookingAssistantsUiState
import app.booking.guest.BookingOtherAssistantViewModel
import app.booking.guest.OtherAssistantsViewModel
import androidx.compose.runtime.MutableState

suspend fun BookingCapacityLoader(
    pagerState: t4.s_2,
    page: Int,
    viewModel: OtherAssistantsViewModel,
    pageSize: Int,
    localPageCount: MutableState<Int>,
) {
    pagerState.f(page, 0f)
    // This cast throws ClassCastException unless the view model is a
    // BookingOtherAssistantViewModel.
    val assistantsViewModel = viewModel as BookingOtherAssistantViewModel
    val app = assistantsViewModel.appId
    val toolbar = assistantsViewModel.toolbar
    assistantsViewModel._appId.k(
        BookingAssistantsUiState(
            app,
            toolbar,
            null,
        )
    )
    // This is integer division, so i() of 25 with pageSize 10 gives 2, and a pageSize of 0 throws.
    localPageCount.value = pagerState.i() / pageSize
}
