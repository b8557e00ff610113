/*
 * Describes the navigation action to the historical-sessions screen, carrying an exercise, its
 * executions and two flags. Each read of arguments builds a new Bundle, and unlike the
 * workout-details action it sends no title, series or hideValidate.
 */
package app.trainingsession.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.workout.Execution
import java.io.Serializable

data class ActionToHistoricalSessionsFragment(
    val exercise: Exercise,
    val executions: Array<Execution>,
    val isEditable: Boolean,
    val hideEditComponents: Boolean,
) : NavDirections {
	override val actionId: Int = R.id.action_to_historical_sessions

	override val arguments: Bundle
		@Suppress("UNCHECKED_CAST")
		get() {
		val result = Bundle()
		// The exercise goes in as Parcelable if its class allows, else as Serializable; a class
		// with neither makes the getter throw.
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
		// The executions array is cast to Array<Parcelable>, which throws ClassCastException
		// unless Execution implements Parcelable.
		result.putParcelableArray("executions", this.executions as Array<Parcelable>)
		result.putBoolean("isEditable", this.isEditable)
		result.putBoolean("hideEditComponents", this.hideEditComponents)
		return result
	}
}
