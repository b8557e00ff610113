/*
 * Describes one navigation step to navToCalendarBookedActivityDetails that carries a
 * BookedActivity. The value is stored under the key "data", not "bookedActivity", so the receiving
 * side must read "data". Equality and hash depend only on that value.
 */
package app.calendar.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.BookedActivity
import java.io.Serializable

class NavToCalendarBookedActivityDetails(

    val bookedActivity: BookedActivity
) : NavDirections {
    override val actionId: Int = R.id.navToCalendarBookedActivityDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The type test uses the declared BookedActivity class, so the branch is the same for
            // every instance, and Parcelable is tried before Serializable.
            if (Parcelable::class.java.isAssignableFrom(BookedActivity::class.java)) {
                result.putParcelable("data", this.bookedActivity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookedActivity::class.java)) {
                result.putSerializable("data", this.bookedActivity as Serializable)
            } else {
                // This is raised lazily, on each read of arguments, not at construction.
                throw UnsupportedOperationException(
                    BookedActivity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != NavToCalendarBookedActivityDetails::class.java) return false

        other as NavToCalendarBookedActivityDetails

        if (bookedActivity != other.bookedActivity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookedActivity.hashCode()
        return result
    }

    override fun toString(): String {
        // The label prints "data", which matches the Bundle key rather than the property name.
        return "NavToCalendarBookedActivityDetails(data=$bookedActivity)"
    }
}
