/*
 * Builds the navigation arguments for R.id.action_to_show_booking_detail by storing the
 * BookingAction under the key "bookingAction". Each read of arguments creates a new Bundle. It
 * uses putParcelable if BookingAction implements Parcelable, otherwise putSerializable, and throws
 * UnsupportedOperationException if it implements neither.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

data class ActionShowBookingDetail(val bookingAction: BookingAction) : NavDirections {

    override val actionId: Int = R.id.action_to_show_booking_detail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the declared BookingAction class, not on the runtime instance, so
            // every call takes the same branch.
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putParcelable("bookingAction", bookingAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putSerializable("bookingAction", bookingAction as Serializable)
            } else {
                throw UnsupportedOperationException(
                    BookingAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

}
