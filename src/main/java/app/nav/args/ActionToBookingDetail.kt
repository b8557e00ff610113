/*
 * Describes navigation to the R.id.action_to_bookingDetail_dialog destination, carrying one
 * BookingAction. The arguments getter creates a fresh Bundle and stores the action under
 * "bookingAction". It writes the action as a Parcelable when that interface is assignable from
 * BookingAction and as a Serializable otherwise, and throws UnsupportedOperationException when
 * neither applies.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

data class ActionToBookingDetail(val bookingAction: BookingAction) : NavDirections {
    override val actionId: Int = R.id.action_to_bookingDetail_dialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested first, so a class that implements both interfaces is stored as
            // a Parcelable.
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
