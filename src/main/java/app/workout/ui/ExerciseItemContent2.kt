/*
 * Composable content lambda that draws an action button for one exercise item between startTime
 * and endTime. The button label comes from the saved flag, and a click reports the item through
 * onClick.
 */
package app.workout.ui

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import app.infotype.WorkoutListCallbacks
import app.ui.text.string
import androidx.compose.runtime.Composer

class ExerciseItemContent2(
    private val isSaved: Boolean,
    private val startTime: Long,
    private val endTime: Long,
    private val onClick: (ExerciseBankItem) -> Unit,
    private val item: ExerciseBankItem
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips the whole group when the masked change bits equal 2, meaning nothing changed, and
        // the composer allows skipping; otherwise it composes the button again.
        if ((i and 11) != 2 || !composer.skipping) {
            val saveMessage = if (isSaved) {
                string(composer, -610061517, R.string.wellDoneTakeWorkout,
                    composer, false)
            } else {
                string(composer, -609971369, R.string.savingMessage,
                    composer, false)
            }
            val clickHandler = ExerciseItemClickAction(onClick, item, 0)
            WorkoutListCallbacks.actionButton(0, 13, startTime, endTime, composer,
                null, null, saveMessage, clickHandler, false)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
