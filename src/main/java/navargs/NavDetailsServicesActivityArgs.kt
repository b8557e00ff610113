/*
 * Moves NavDetailsServicesActivity's single argument through a Bundle under the key bookingAction:
 * toBundle puts it, and fromBundle takes it back and throws IllegalArgumentException if the key is
 * missing or holds null.
 */
package navargs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

/** NavDetailsServicesActivity's arguments: the booking action of the service whose details it shows. */
data class NavDetailsServicesActivityArgs(val bookingAction: BookingAction) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("bookingAction", bookingAction) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavDetailsServicesActivityArgs {
            bundle.classLoader = NavDetailsServicesActivityArgs::class.java.classLoader
            if (!bundle.containsKey("bookingAction")) {
                throw IllegalArgumentException("Required argument \"bookingAction\" is missing and does not have an android:defaultValue")
            }
            // BundleCompat.getParcelable is given the expected class, so a value of another type
            // also comes back null and ends in the same exception.
            val bookingAction = BundleCompat.getParcelable(bundle, "bookingAction", BookingAction::class.java)
                ?: throw IllegalArgumentException("Argument \"bookingAction\" is marked as non-null but was passed a null value.")
            return NavDetailsServicesActivityArgs(bookingAction)
        }
    }
}
