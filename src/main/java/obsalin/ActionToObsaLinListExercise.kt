/*
 * Describes the navigation action to the exercise list and carries an ObsaLinWorkoutInfo as its
 * only argument.
 */
package obsalin

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.zalnerix.common.entities.uimodel.training.ObsaLinWorkoutInfo
import com.zalnerix.training.R

import java.io.Serializable

data class ActionToObsaLinListExercise(
    val workoutInfo: ObsaLinWorkoutInfo
) : NavDirections {

    override val actionId = R.id.actionToObsaLinListExercise

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A new Bundle is built on every read. Parcelable is tried before Serializable, and if
            // neither applies an exception is thrown. The "workoutInfo" key must match the
            // argument name that the destination reads.
            if (Parcelable::class.java.isAssignableFrom(ObsaLinWorkoutInfo::class.java)) {
                result.putParcelable("workoutInfo", this.workoutInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ObsaLinWorkoutInfo::class.java)) {
                result.putSerializable("workoutInfo", this.workoutInfo as Serializable)
            } else {
                throw UnsupportedOperationException(ObsaLinWorkoutInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
