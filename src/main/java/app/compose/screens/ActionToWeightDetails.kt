/*
 * Describes one navigation step to the weight details destination and packs its two arguments into
 * a Bundle when asked. Each read of arguments builds a new Bundle. For each argument type, it
 * checks the class at runtime to choose whether the value is stored as Parcelable or Serializable,
 * and throws UnsupportedOperationException if the type is neither.
 */
package app.compose.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.health.weight.WeightData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDetailsType
import java.io.Serializable

data class ActionToWeightDetails(
    val basculeWeightData: WeightData?,
    val weightDetailsType: WeightDetailsType
) : NavDirections {
    override val actionId: Int = R.id.actionToWeightDetails

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            // The check looks at the declared class, not the value. So a null basculeWeightData
            // still takes the Parcelable branch when WeightData implements Parcelable, and is
            // stored as a null entry under this key.
            if (Parcelable::class.java.isAssignableFrom(WeightData::class.java)) {
                result.putParcelable("basculeWeightData", this.basculeWeightData as Parcelable?)
            } else
                    if (Serializable::class.java.isAssignableFrom(WeightData::class.java)) {
                        result.putSerializable("basculeWeightData", this.basculeWeightData as Serializable?)
                    } else {
                        throw UnsupportedOperationException(
                            WeightData::class.java.name + " must implement Parcelable or Serializable " + "or must be an Enum."
                        )
                    }
            // Unlike basculeWeightData, this argument is non-null, so the entry under this key
            // always holds a value.
            if (Parcelable::class.java.isAssignableFrom(WeightDetailsType::class.java)) {
                result.putParcelable("weightDetailsType", this.weightDetailsType as Parcelable)
            } else
                    if (Serializable::class.java.isAssignableFrom(WeightDetailsType::class.java)) {
                        result.putSerializable("weightDetailsType", this.weightDetailsType as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            WeightDetailsType::class.java.name + " must implement Parcelable or Serializable " + "or must be an Enum."
                        )
                    }
            return result
        }

}
