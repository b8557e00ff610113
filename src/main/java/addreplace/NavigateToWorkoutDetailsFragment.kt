/*
 * Navigation action carrying an exercise, a title, two arrays and three boolean flags, all written
 * into one new Bundle whenever arguments is read. The exercise is stored as Parcelable or
 * Serializable depending on its class, and the rest use typed Bundle calls under their own
 * property names.
 */
package addreplace

import android.os.Bundle
import android.os.Parcelable
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.historical.HistoricalSession
import com.zalnerix.common.entities.api.training.workout.Execution
import androidx.navigation.NavDirections
import java.io.Serializable

data class NavigateToWorkoutDetailsFragment(
    val exercise: Exercise,
    val title: String,
    val executions: Array<Execution>,
    val series: Array<HistoricalSession>,
    val isEditable: Boolean,
    val hideValidate: Boolean,
    val hideEditComponents: Boolean
) :
    NavDirections {
    // navigation action resource id
    override val actionId: Int = 2131363083
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // The exercise is written before any other key, so a class implementing neither
            // interface throws before the other values are added.
            if (Parcelable::class.java.isAssignableFrom(Exercise::class.java)) {
                bundle.putParcelable("exercise", this.exercise as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Exercise::class.java)) {
                bundle.putSerializable("exercise", this.exercise as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Exercise::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            bundle.putString("title", this.title)
            // Passing Array<Execution> straight to putParcelableArray compiles only because
            // Execution is a Parcelable subtype; HistoricalSessionsFragmentArgs reads this key
            // back with getParcelableArray.
            bundle.putParcelableArray("executions", this.executions)
            // The cast to Array<Parcelable> depends on the runtime array's element type being
            // Parcelable, otherwise it throws ClassCastException.
            bundle.putParcelableArray("series", this.series as Array<Parcelable>)
            bundle.putBoolean("isEditable", this.isEditable)
            bundle.putBoolean("hideValidate", this.hideValidate)
            bundle.putBoolean("hideEditComponents", this.hideEditComponents)
            return bundle
        }
}
