/*
 * Navigation directions to the booking detail destination that carry one induction config object.
 * Each read of arguments builds a new Bundle holding that object under the key
 * "inductionConfigData".
 */
package app.poll

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData
import java.io.Serializable

data class BookingDetailNavAction(
    val inductionConfigData: InductionAssistantConfigData
) : NavDirections {
    override val actionId: Int = R.id.action_to_BookingDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not the instance, so every instance takes the
            // same branch. Parcelable wins if the class implements both interfaces, and neither
            // one makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)) {
                result.putParcelable("inductionConfigData", inductionConfigData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InductionAssistantConfigData::class.java)) {
                result.putSerializable("inductionConfigData", inductionConfigData as Serializable)
            } else {
                throw UnsupportedOperationException(InductionAssistantConfigData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionToBookingDetailFragment(inductionConfigData=$inductionConfigData)"
}
