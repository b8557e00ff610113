package app.booking.ui2

import app.booking.guest.BookingBaseDetailViewModel

suspend fun BookingDismissEffect(
    sheetState: M.d2_2,
    viewModel: BookingBaseDetailViewModel,
) {
    // The sheet is closed first; visibility is cleared only once that suspending call returns.
    sheetState.c()
    viewModel.setVisible(false)
}
