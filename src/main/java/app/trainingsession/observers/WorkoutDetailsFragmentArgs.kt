/*
 * Rebuilds the workout-details screen's arguments from a Bundle. fromBundle reads each key in a
 * fixed order, checks that it is present and non-null, and returns an immutable data object.
 * exercise, title, executions and series are required, and any gap throws
 * IllegalArgumentException, while the three flags fall back to defaults. The keys are the ones
 * written by ActionNavWorkoutDetailsBlankToWorkoutDetailsFragment.
 */
package app.trainingsession.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import java.io.Serializable

/** Its values are fields to the Java listeners and observers of the screen (args.exercise, args.series …). */
data class WorkoutDetailsFragmentArgs(
    @JvmField
    val exercise: Exercise,
    @JvmField
    val title: String,
    @JvmField
    val executions: Array<Execution>,
    @JvmField
    val series: Array<HistoricalSession>,
    @JvmField
    val isEditable: Boolean,
    @JvmField
    val hideValidate: Boolean,
    @JvmField
    val hideEditComponents: Boolean,
) : NavArgs {

	companion object {
		@JvmStatic
		
		@Suppress("DEPRECATION")
		fun fromBundle(bundle: Bundle): WorkoutDetailsFragmentArgs {
			// The class loader is set before any read so that parcelled Exercise, Execution and
			// HistoricalSession values can be rebuilt with this module's classes.
			bundle.classLoader = WorkoutDetailsFragmentArgs::class.java.classLoader
			val __exercise : Exercise?
			if (bundle.containsKey("exercise")) {
				// Either interface lets the untyped get return the stored object, which is then
				// cast to Exercise; a stored value of another type fails the cast with
				// ClassCastException.
				if (Parcelable::class.java.isAssignableFrom(Exercise::class.java) ||
					Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
					__exercise = bundle.get("exercise") as Exercise?
				}
				else
				{
					throw UnsupportedOperationException(Exercise::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A key that is present but holds null gets its own message, separate from the
				// missing-key error below.
				if (__exercise == null) {
					throw IllegalArgumentException("Argument \"exercise\" is marked as non-null but was passed a null value.")
				}
			}
			 else  {
				throw IllegalArgumentException("Required argument \"exercise\" is missing and does not have an android:defaultValue")
			}
			val __title : String?
			if (bundle.containsKey("title")) {
				__title = bundle.getString("title")
				if (__title == null) {
					throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
				}
			}
			 else  {
				throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
			}
			val __executions : Array<Execution>?
			if (bundle.containsKey("executions")) {
				// getParcelableArray returns Parcelable[] rather than Execution[], so the elements
				// are copied one by one into a typed array; a non-Execution element throws
				// ClassCastException and a null element also throws on the non-null cast.
				val __executionsParcelableArray = bundle.getParcelableArray("executions")
				if (__executionsParcelableArray != null) {
					// For example, a stored array of three Executions yields an Array<Execution>
					// of size 3, and an empty stored array yields an empty array, which passes the
					// null check.
					__executions = Array(__executionsParcelableArray.size) { __executionsParcelableArray[it] as Execution }
				} else {
					__executions = null
				}
				if (__executions == null) {
					throw IllegalArgumentException("Argument \"executions\" is marked as non-null but was passed a null value.")
				}
			}
			 else  {
				throw IllegalArgumentException("Required argument \"executions\" is missing and does not have an android:defaultValue")
			}
			val __series : Array<HistoricalSession>?
			if (bundle.containsKey("series")) {
				// series is copied the same way, element by element, into
				// Array<HistoricalSession>.
				val __seriesParcelableArray = bundle.getParcelableArray("series")
				if (__seriesParcelableArray != null) {
					__series = Array(__seriesParcelableArray.size) { __seriesParcelableArray[it] as HistoricalSession }
				} else {
					__series = null
				}
				if (__series == null) {
					throw IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.")
				}
			}
			 else  {
				throw IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue")
			}
			// An absent isEditable defaults to true, while hideValidate and hideEditComponents
			// default to false. A Bundle holding only the four required keys therefore yields an
			// editable screen with both hide flags false.
			val __isEditable : Boolean
			if (bundle.containsKey("isEditable")) {
				__isEditable = bundle.getBoolean("isEditable")
			}
			 else  {
				__isEditable = true
			}
			val __hideValidate : Boolean
			if (bundle.containsKey("hideValidate")) {
				__hideValidate = bundle.getBoolean("hideValidate")
			}
			 else  {
				__hideValidate = false
			}
			val __hideEditComponents : Boolean
			if (bundle.containsKey("hideEditComponents")) {
				__hideEditComponents = bundle.getBoolean("hideEditComponents")
			}
			 else  {
				__hideEditComponents = false
			}
			// Values reach the constructor in declaration order, and the null checks above let the
			// nullable locals be smart-cast to the non-null parameter types.
			return WorkoutDetailsFragmentArgs(__exercise, __title, __executions, __series, __isEditable, __hideValidate, __hideEditComponents)
		}

	}

}
