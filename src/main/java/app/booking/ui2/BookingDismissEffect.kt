/*
 * Suspends until the sheet's hide returns, then marks the view model not visible.
 */
package app.booking.ui2

import app.booking.guest.BookingBaseDetailViewModel
import androidx.compose.material.ModalBottomSheetState

suspend fun BookingDismissEffect(
    sheetState: ModalBottomSheetState,
    viewModel: BookingBaseDetailViewModel,
) {
    sheetState.hide()
    viewModel.setVisible(false)
}
