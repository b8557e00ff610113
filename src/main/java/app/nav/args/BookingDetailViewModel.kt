/*
 * Rebuilds the booking detail screen's arguments from a navigation Bundle: fromBundle requires the
 * bookingAction key, reads it as a BookingAction and rejects a null value, each failure raising
 * its own exception.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction
import java.io.Serializable

/**
 * Arguments of the induction booking detail screen: the booking action that ActionToBookingDetail
 * and ActionShowBookingDetail write under "bookingAction".
 */
data class BookingDetailViewModel(val activityData: BookingAction) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDetailViewModel {
            // Set first so the app's own Parcelable or Serializable class can be resolved when the
            // value is read.
            bundle.classLoader = BookingDetailViewModel::class.java.classLoader
            if (!bundle.containsKey("bookingAction")) {
                throw IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue")
            }
            // The test is on the class, not the value: if BookingAction implemented neither
            // interface, every call would throw here even with the key present.
            val activityData = if (Parcelable::class.java.isAssignableFrom(BookingAction::class.java) || Serializable::class.java.isAssignableFrom(BookingAction::class.java)) {
                @Suppress("DEPRECATION")
                bundle.get("bookingAction") as BookingAction?
            } else {
                throw UnsupportedOperationException(BookingAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
                ?: throw IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.")
            return BookingDetailViewModel(activityData)
        }
    }
}
