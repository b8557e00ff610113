/*
 * Navigation action whose single argument is a WorkoutDetailsData value, placed into a new Bundle
 * under "workoutDetailsData" whenever arguments is read. Parcelable storage is preferred,
 * Serializable is the fallback, and a class implementing neither makes the read throw
 * UnsupportedOperationException.
 */
package addreplace

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData
import androidx.navigation.NavDirections
import java.io.Serializable

data class NavigateToWorkoutDetails(
    val workoutDetailsData: WorkoutDetailsData
) : NavDirections {
    // navigation action resource id
    override val actionId: Int = 2131363082
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // Only the declared class is tested, so the branch is the same for every instance.
            if (Parcelable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                bundle.putParcelable("workoutDetailsData", this.workoutDetailsData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WorkoutDetailsData::class.java)) {
                bundle.putSerializable("workoutDetailsData", this.workoutDetailsData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    WorkoutDetailsData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return bundle
        }
}
