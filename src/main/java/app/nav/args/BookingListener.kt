package app.nav.args

import com.zalnerix.inductionassistant.ui.fragments.InductionBookingDetailFragment

/**
 * The listener of the induction booking detail's slot rows (BookingAdapter, made by BookingObserver): the
 * detail whose booking a row's button (DispatchingClickListener case 17) books or cancels.
 */
class BookingListener(@JvmField val fragment: InductionBookingDetailFragment)
