/*
 * Navigation direction carrying one WorkoutDetailsData. Each read of arguments returns a new
 * Bundle under "workoutDetailsData", stored as a Parcelable if possible and as a Serializable
 * otherwise.
 */
package app.calendar.ui

import androidx.navigation.NavDirections
import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import java.io.Serializable

data class ActionToWorkoutDetails(
    val workoutDetailsData: WorkoutDetailsData
) : NavDirections {
    override val actionId = R.id.action_to_workout_details

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The choice depends only on the class, so it is the same for every instance. A class
            // that implements neither interface makes the getter throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                result.putParcelable("workoutDetailsData", this.workoutDetailsData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                result.putSerializable("workoutDetailsData", this.workoutDetailsData as Serializable)
            } else {
                throw UnsupportedOperationException(WorkoutDetailsData::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
