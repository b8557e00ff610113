package app.booking.lambdas

import com.zalnerix.booking.ui.activities.BookingActivity

/**
 * Callback the booking action screen gets from [BookingActivity] (kind 3, the only one used):
 * leaving the screen closes the activity.
 */
class BookingActivityCallback(
    val kind: Int,
    val activity: BookingActivity,
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
