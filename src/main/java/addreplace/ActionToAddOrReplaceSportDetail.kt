/*
 * Encodes the navigation action to the sport detail screen: actionId selects the route, and
 * arguments packs the action code, basic data and chosen sport into a new Bundle on each read.
 * Each object is stored by the first interface its declared class implements, Parcelable before
 * Serializable, and the getter throws UnsupportedOperationException if neither applies.
 */
package addreplace

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.addreplace.Sport
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import java.io.Serializable

data class ActionToAddOrReplaceSportDetail(
    val action: Int,
    val basicData: AddOrReplaceBasicData,
    val newSport: Sport
) : NavDirections {
    override val actionId: Int = R.id.action_to_addOrReplaceSportDetail

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("action", this.action)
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

            // The keys "basicData" and "newSport" are the names the destination must use to read
            // these values back from the Bundle.
            if (Parcelable::class.java.isAssignableFrom(Sport::class.java)) {
                result.putParcelable("newSport", this.newSport as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Sport::class.java)) {
                result.putSerializable("newSport", this.newSport as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Sport::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }
}
