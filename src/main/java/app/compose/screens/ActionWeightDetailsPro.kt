/*
 * Describes the navigation step to the pro weight details destination, carrying one WeightDataPro
 * argument under the key weightData. The arguments getter builds a new Bundle on each read. It
 * stores the value as Parcelable when the class implements it, and as Serializable otherwise.
 */
package app.compose.screens

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import java.io.Serializable

data class ActionWeightDetailsPro(
    val weightData: WeightDataPro
) : NavDirections {
    override val actionId: Int = R.id.actionWeightDetailsPro

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(WeightDataPro::class.java)) {
                result.putParcelable("weightData", this.weightData as Parcelable)
            } else
                    if (Serializable::class.java.isAssignableFrom(WeightDataPro::class.java)) {
                        result.putSerializable("weightData", this.weightData as Serializable)
                    } else {
                        // Reached only when WeightDataPro implements neither interface, so reading
                        // arguments fails here instead of returning a Bundle without the entry.
                        throw UnsupportedOperationException(
                            WeightDataPro::class.java.name + " must implement Parcelable or Serializable " + "or must be an Enum."
                        )
                    }
            return result
        }

}
