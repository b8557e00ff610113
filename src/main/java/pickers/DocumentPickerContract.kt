package pickers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.booking.ui4.BookingComposables
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.workout.activities.CloneLoadExercisesActivity

/**
 * Clones the series of another exercise of the workout into the selected one: the input is the
 * selected exercise's block and the workout's blocks (the pair the editor's block builders hand
 * on), shown by CloneLoadExercisesActivity ("EXERCISE_SELECTED", "EXERCISE_LIST"); the result is
 * the exercise it returns as "EXERCISE_RESULT", or null when the screen is left without one.
 */
class DocumentPickerContract : ActivityResultContract<Pair<*, *>, WorkoutExerciseItem?>() {
    override fun createIntent(context: Context, input: Pair<*, *>): Intent {
        val blocks = ArrayList<WorkoutBlockDetail>()
        (input.second as? List<*>)?.forEach { if (it is WorkoutBlockDetail) blocks.add(it) }
        return Intent(context, CloneLoadExercisesActivity::class.java)
            .putExtra("EXERCISE_SELECTED", input.first as WorkoutBlockDetail)
            .putParcelableArrayListExtra("EXERCISE_LIST", blocks)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): WorkoutExerciseItem? =
        if (resultCode == Activity.RESULT_OK && intent != null) {
            BookingComposables.getParcelableExtraCompat(intent, "EXERCISE_RESULT", WorkoutExerciseItem::class.java)
        } else {
            null
        }
}
