/*
 * Describes the navigation action to the exercise details screen and carries an
 * ObsaLinExerciseDetailsInfo as its argument.
 */
package obsalin

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalnerix.common.entities.uimodel.training.ObsaLinExerciseDetailsInfo
import com.zalnerix.training.R

import java.io.Serializable

data class ActionToObsaLinListExerciseDetails(
    val exerciseInfo: ObsaLinExerciseDetailsInfo
) : NavDirections {

    override val actionId = R.id.actionToObsaLinListExerciseDetails

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built on every read of arguments. Parcelable is tried before
            // Serializable, and if neither applies an exception is thrown. The "exerciseInfo" key
            // must match the argument name that the destination reads.
            if (Parcelable::class.java.isAssignableFrom(ObsaLinExerciseDetailsInfo::class.java)) {
                result.putParcelable("exerciseInfo", this.exerciseInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ObsaLinExerciseDetailsInfo::class.java)) {
                result.putSerializable("exerciseInfo", this.exerciseInfo as Serializable)
            } else {
                throw UnsupportedOperationException(ObsaLinExerciseDetailsInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
