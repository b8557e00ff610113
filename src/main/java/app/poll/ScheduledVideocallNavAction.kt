/*
 * Navigation directions from the main diary to the scheduled videocall destination carrying one
 * booking action. Each read of arguments builds a new Bundle under the key "bookingAction".
 */
package app.poll

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

data class ScheduledVideocallNavAction(
    val bookingAction: BookingAction
) : NavDirections {
    override val actionId: Int = R.id.action_mainDiaryFragment_to_scheduledVideocallFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Decided by the declared class, so every instance takes the same branch; Parcelable
            // is preferred over Serializable, and a class with neither makes reading arguments
            // throw.
            if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putParcelable("bookingAction", bookingAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookingAction::class.java)) {
                result.putSerializable("bookingAction", bookingAction as Serializable)
            } else {
                throw UnsupportedOperationException(BookingAction::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionMainDiaryToNavToScheduledVideocall(bookingAction=$bookingAction)"
}
