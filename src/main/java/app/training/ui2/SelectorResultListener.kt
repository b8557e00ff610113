package app.training.ui2

import app.result2.SingleSelectorFragment
import app.result2.SingleSelectorListener
import app.workout4.ExerciseCardHolder
import app.workout4.WorkoutActions
import com.zalnerix.common.entities.api.training.workout.Execution

/**
 * The execution picked in the exercise card's selector (ClickActionListener's last kind, [kind] 2):
 * the card of the exercise ([actions]' screen) shows the chosen execution's name and the selector
 * closes.
 */
class SelectorResultListener(
    val executions: Array<Execution>,
    val viewHolder: ExerciseCardHolder,
    val actions: WorkoutActions,
    val dialog: SingleSelectorFragment,
    val kind: Int,
) : SingleSelectorListener {
    override fun onItemSelected(position: Int) {
        val execution = executions.getOrNull(position) ?: return
        viewHolder.binding.textTwo.text = execution.name
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }
}
