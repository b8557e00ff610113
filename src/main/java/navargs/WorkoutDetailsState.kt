/*
 * Round-trips WorkoutDetailsActivity's one argument through a Bundle under workoutDetailsData:
 * toBundle writes the parcelable and fromBundle reads it back, so the key must match in both.
 */
package navargs

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.uimodel.training.WorkoutDetailsData

/**
 * WorkoutDetailsActivity's arguments: the exercise, its executions and series and the screen's
 * flags (app.calendar.ui.ActionToWorkoutDetails puts them under "workoutDetailsData").
 */
data class WorkoutDetailsState(val state: WorkoutDetailsData) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("workoutDetailsData", state) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkoutDetailsState {
            bundle.classLoader = WorkoutDetailsState::class.java.classLoader
            // A missing key and a null value fail separately, each with IllegalArgumentException,
            // so the caller learns which rule broke instead of getting a null WorkoutDetailsData.
            if (!bundle.containsKey("workoutDetailsData")) {
                throw IllegalArgumentException("Required argument \"workoutDetailsData\" is missing and does not have an android:defaultValue")
            }
            val state = BundleCompat.getParcelable(bundle, "workoutDetailsData", WorkoutDetailsData::class.java)
                ?: throw IllegalArgumentException("Argument \"workoutDetailsData\" is marked as non-null but was passed a null value.")
            return WorkoutDetailsState(state)
        }
    }
}
