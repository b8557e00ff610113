package timetable

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.timetablebooking.TimetableBookingAction
import java.io.Serializable

/**
 * Arguments of MainTimetableBookingFragment (graph nav_timetable_booking): the class to open
 * (schedule id and date), handed on from TimetableBookingActivity, or null when the timetable
 * opens on today.
 */
data class MainTimetableBookingFragmentArgs(
    val timetableBookingAction: TimetableBookingAction? = null,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("timetableBookingAction", timetableBookingAction)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainTimetableBookingFragmentArgs {
            bundle.classLoader = MainTimetableBookingFragmentArgs::class.java.classLoader
            // The argument is optional: an absent key gives null, like its android:defaultValue.
            val timetableBookingAction = if (bundle.containsKey("timetableBookingAction")) {
                if (Parcelable::class.java.isAssignableFrom(TimetableBookingAction::class.java) ||
                    Serializable::class.java.isAssignableFrom(TimetableBookingAction::class.java)
                ) {
                    bundle.get("timetableBookingAction") as TimetableBookingAction?
                } else {
                    throw UnsupportedOperationException(
                        TimetableBookingAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                null
            }
            return MainTimetableBookingFragmentArgs(timetableBookingAction)
        }
    }
}
