/*
 * Navigation direction holding an int action and its basic data. Its arguments getter builds a new
 * Bundle on each call. For example, an action of 2 gives "action"=2, and "basicData" is stored as
 * a Parcelable when that class implements Parcelable. Otherwise it is stored as a Serializable,
 * and if the class is neither, the getter throws.
 */
package app.calendar.ui

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

data class ActionToAddOrReplaceActivity(
    val action: Int,
    val basicData: AddOrReplaceBasicData
) : NavDirections {
    override val actionId = R.id.action_to_add_or_replace_activity

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("action", this.action)
            // The check runs on the declared class, not on the instance, and Parcelable is tried
            // first, so a class that implements both is stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                result.putParcelable("basicData", this.basicData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AddOrReplaceBasicData::class.java)) {
                result.putSerializable("basicData", this.basicData as Serializable)
            } else {
                throw UnsupportedOperationException(AddOrReplaceBasicData::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
