package dialogs

import android.app.AlertDialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.zalnerix.training.R
import correction.VideoCorrectionDialogCallback

/**
 * The exercise dialogs of the calendar's session list (CalendarExerciseListDetailsFragment's
 * showExerciseDialog); the delete and cancel confirmations are app.exercise.ui.ExerciseHelper's.
 */
object ExerciseDialogs {

    /**
     * Offers the exercise's correction videos: accepting hands the choice to [callback]
     * (`openCorrection`, with no video picked yet), which the screen handles as it likes.
     */
    fun showExercise(context: Context, fragmentManager: FragmentManager, callback: VideoCorrectionDialogCallback) {
        if (fragmentManager.isStateSaved) return
        AlertDialog.Builder(context)
            .setTitle(R.string.other_videos)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback.openCorrection(null) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
