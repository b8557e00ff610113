/*
 * Bundles a navigation action with its three arguments: an int action code, the shared basic data
 * and the chosen activity. The navigation library reads actionId to choose the destination and
 * reads arguments to get the values, and the getter builds a new Bundle on each read. Each object
 * is written as Parcelable when its class allows it, else as Serializable, and otherwise the
 * getter throws.
 */
package addreplace

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

data class ActionToAddOrReplaceActivityDetail(
    val action: Int,
    val basicData: AddOrReplaceBasicData,
    val newActivity: Activity
) : NavDirections {
    override val actionId: Int = R.id.action_to_addOrReplaceActivityDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("action", this.action)
            // The check tests the declared class, not the runtime object, so the branch is fixed
            // by the type. A class that is both Parcelable and Serializable is written with
            // putParcelable.
            if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                result.putParcelable("basicData", this.basicData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                result.putSerializable("basicData", this.basicData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AddOrReplaceBasicData::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }

            if (Parcelable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putParcelable("newActivity", this.newActivity as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Activity::class.java)) {
                result.putSerializable("newActivity", this.newActivity as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Activity::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
}
