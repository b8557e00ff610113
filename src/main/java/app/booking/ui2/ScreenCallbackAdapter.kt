/*
 * Routes one untyped argument to a setter on a guest-booking or booking-resume ViewModel, picked
 * by the `kind` fixed at construction. Each branch casts both the receiver and the argument, so a
 * mismatched pair fails with a cast exception only when the callback is invoked.
 */
package app.booking.ui2

import androidx.lifecycle.ViewModel
import app.booking.guest.BaseBookingDetailsViewModel
import app.booking.guest.BaseGuestViewModel
import app.booking.guest.BookingResumeViewModel
import app.booking.guest.GuestBookingViewModel

/**
 * Adapta un método del ViewModel a una callback de un argumento; `kind` elige el método.
 */
class ScreenCallbackAdapter(private val kind: Int, private val receiver: ViewModel) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Kinds 0 to 3 expect a GuestBookingViewModel, and 4 and every other value expect a
        // BookingResumeViewModel. For example, kind 7 with "A1" calls the String overload of
        // notifyPlace.
        when (kind) {
            1 -> {
                val vm = receiver as BaseGuestViewModel

                (vm as GuestBookingViewModel).changeTab((p1 as Number).toInt())
                return
            }

            2 -> {
                val vm = receiver as BaseGuestViewModel

                (vm as GuestBookingViewModel).changeName(p1 as String)
                return
            }

            3 -> {
                val vm = receiver as BaseGuestViewModel

                (vm as GuestBookingViewModel).changeLastName(p1 as String)
                return
            }

            4 -> {
                val vm = receiver as BaseBookingDetailsViewModel

                (vm as BookingResumeViewModel).notifyPlace((p1 as Number).toInt())
                return
            }

            0 -> {
                val vm = receiver as BaseGuestViewModel

                (vm as GuestBookingViewModel).changeIdGuest(p1 as String)
                return
            }

            else -> {
                val vm = receiver as BaseBookingDetailsViewModel

                (vm as BookingResumeViewModel).notifyPlace(p1 as String)
                return
            }
        }
    }
}
