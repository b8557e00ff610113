/*
 * Describes one navigation step to the actionToRegisterLogsInCalendarDetailsFragment destination
 * that carries a single RegisterInCalendarDetailsData value. The value goes into a Bundle under
 * the key "data". Equality, hash and text form depend only on that value, so two instances with
 * equal data are treated as the same action.
 */
package app.calendar.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import java.io.Serializable

class ActionToRegisterLogsInCalendarDetails(

    val data: RegisterInCalendarDetailsData
) : NavDirections {
    override val actionId: Int = R.id.actionToRegisterLogsInCalendarDetailsFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the runtime object, so every instance
            // takes the same branch. Parcelable is tried first and wins when a type implements
            // both.
            if (Parcelable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(RegisterInCalendarDetailsData::class.java)) {
                result.putSerializable("data", this.data as Serializable)
            } else {
                // This is thrown each time arguments is read, not when the object is built.
                throw UnsupportedOperationException(
                    RegisterInCalendarDetailsData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A new Bundle is built on every read, so changing the returned one does not affect
            // later reads.
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ActionToRegisterLogsInCalendarDetails::class.java) return false

        other as ActionToRegisterLogsInCalendarDetails

        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionToRegisterLogsInCalendarDetailsFragment(data=$data)"
    }
}
