/*
 * Describes the navigation action from the blank workout-details destination to the
 * workout-details screen. The constructor holds every argument, and each read of arguments packs
 * them into a new Bundle under fixed keys. These keys and types are the ones
 * WorkoutDetailsFragmentArgs.fromBundle reads back, so both sides must change together.
 */
package app.trainingsession.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import java.io.Serializable

data class ActionNavWorkoutDetailsBlankToWorkoutDetailsFragment(
    val exercise: Exercise,
    val title: String,
    val executions: Array<Execution>,
    val series: Array<HistoricalSession>,
    val isEditable: Boolean,
    val hideValidate: Boolean,
    val hideEditComponents: Boolean,
) : NavDirections {
	override val actionId: Int = R.id.action_workoutDetailsBlank_to_workoutDetails

	override val arguments: Bundle
		@Suppress("UNCHECKED_CAST")
		get() {
		val result = Bundle()
		// Parcelable is chosen over Serializable when Exercise implements both. The check is on
		// the declared class, so every instance takes the same branch, and a class with neither
		// interface makes every read of arguments throw.
		if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
			result.putParcelable("exercise", this.exercise as Parcelable)}
		else
		if (Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
			result.putSerializable("exercise", this.exercise as
						    Serializable)
		}
		else
		{
			throw UnsupportedOperationException(Exercise::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum." )
		}
		result.putString("title", this.title)
		// The arrays are cast whole to Array<Parcelable>, which the unchecked-cast suppression
		// covers. The cast succeeds only if Execution and HistoricalSession implement Parcelable;
		// otherwise reading arguments throws ClassCastException.
		result.putParcelableArray("executions", this.executions as Array<Parcelable>)
		result.putParcelableArray("series", this.series as Array<Parcelable>)
		result.putBoolean("isEditable", this.isEditable)
		result.putBoolean("hideValidate", this.hideValidate)
		result.putBoolean("hideEditComponents", this.hideEditComponents)
		return result
	}
}
