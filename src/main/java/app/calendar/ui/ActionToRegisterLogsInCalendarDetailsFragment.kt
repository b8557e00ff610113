/*
 * Navigation direction carrying one RegisterInCalendarDetailsData. Its arguments getter builds a
 * fresh Bundle under the key "data", using putParcelable when the class implements Parcelable and
 * putSerializable otherwise.
 */
package app.calendar.ui

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import java.io.Serializable

data class ActionToRegisterLogsInCalendarDetailsFragment(
    val data: RegisterInCalendarDetailsData
) : NavDirections {
    override val actionId = R.id.action_to_register_logs_in_calendar_details_fragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable wins when the class implements both. When it implements neither, the
            // getter throws UnsupportedOperationException each time it is read.
            if (Parcelable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                throw UnsupportedOperationException(RegisterInCalendarDetailsData::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
