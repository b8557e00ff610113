package app.exercise.ui

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.zalnerix.common.entities.api.training.Exercise
import listeners.ExerciseMenuListener

/**
 * The exercise options popup's item clicks, handed to [listener] for [exercise]. The similar-exercise
 * item of the compact menu is disabled for the lower levels, so a click on it only arrives while it
 * is enabled.
 */
class MenuItemClickListener(
    private val listener: ExerciseMenuListener,
    private val exercise: Exercise,
    private val compactMenu: Boolean,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_similar_exercise -> {
            listener.onSimilarExercise(exercise)
            true
        }
        R.id.action_delete -> {
            listener.onDeleteExercise(exercise)
            true
        }
        else -> false
    }
}
