package timetable

/**
 * The second tab of the main timetable screen (shown only when the member can book): the member's
 * bookings, through the same booking section as the first tab, whose classes carry the member's
 * booking state and open the booking to change or cancel it. No class is handed over, so it opens
 * on today; while the list loads, [mListener] shows the screen's loading dialog.
 */
class BookingsTabFragment : TimetableTabFragment()
