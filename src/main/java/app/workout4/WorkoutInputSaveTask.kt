/*
 * Saves a workout note when the timer fires. It hides the soft keyboard, then launches an
 * UpdateNoteHandler in the view model's scope with the note and the workout ids. Last, it posts a
 * view action to the main thread for the observations holder, if one exists.
 */
package app.workout4

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.dispatch2.ViewActionRunnable
import app.training.addreplace.UpdateNoteHandler
import com.zalnerix.training.trainingsession.fragment.workoutdetails.WorkoutDetailsFragment
import java.util.TimerTask
import kotlinx.coroutines.launch

class WorkoutInputSaveTask(
    private val screen: ExerciseHeaderHolder,
    private val fragment: Fragment,
    private val text: Editable?
) : TimerTask() {

    /**
     * A TimerTask runs on the timer's own thread, which is why the view action at the end is
     * posted to the main looper.
     */
    override fun run() {
        val context = screen.binding.root.context
        val view = screen.binding.root

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)

        // A null Editable passes a null note to the handler, not an empty string.
        val noteText = if (text != null) text.toString() else null
        // The fragment must be a WorkoutDetailsFragment, or this cast throws.
        val wod = fragment as WorkoutDetailsFragment
        val detailsList = wod.args.series

        // With no series, the ids come from the exercise itself; otherwise they come only from the
        // first series, and later series are ignored.
        if (detailsList.isEmpty()) {
            val viewModel = wod.viewModel
            val idWorkoutHeader = wod.args.exercise.idWorkoutHeader
            val idExerciseDetail = wod.args.exercise.idExerciseDetail
            viewModel.viewModelScope.launch(
                block = UpdateNoteHandler(
                    viewModel, noteText, idWorkoutHeader, idExerciseDetail
                )
            )
        } else {
            val viewModel = wod.viewModel
            val idWorkoutHeader = wod.args.series[0].idWorkoutHeader
            val idDetail = wod.args.series[0].idDetail
            viewModel.viewModelScope.launch(
                block = UpdateNoteHandler(
                    viewModel, noteText, idWorkoutHeader, idDetail
                )
            )
        }

        val contentHolder = wod.contentHolder
        val exerciseHeader = contentHolder?.observationsHolder
        // Without a content holder or an observations holder, the note is still saved but no view
        // action is posted.
        if (exerciseHeader != null) {
            Handler(Looper.getMainLooper()).post(ViewActionRunnable(13, exerciseHeader))
        }
    }
}
