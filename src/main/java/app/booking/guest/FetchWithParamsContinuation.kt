/*
 * Requests a room token for the view model's current guest name and surname.
 */
package app.booking.guest

class FetchWithParamsContinuation(val viewModel: GuestBookingViewModel) {
    suspend fun invoke(): Any? {
        return viewModel.guestToBookingRepository.fetchRoomToken(viewModel.guestName, viewModel.guestSurname)
    }
}
