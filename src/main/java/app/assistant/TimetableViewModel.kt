package app.assistant

/** The induction booking's view model under the name its jobs use (TimetableBookingViewModel). */
typealias TimetableViewModel = TimetableBookingViewModel
