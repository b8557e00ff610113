// Left out of the build (README, part F-views): kind 3 (the else branch) of the merged
// app.ui.listeners.ClickActionListener, the execution selector of an exercise card; only the left-out
// app/ui/workout/ExerciseDetailAdapter.java creates it, and it hands the dialog an
// app.training.ui2.SelectorResultListener that stands in no file. Moved here unchanged from
// ClickActionListener.kt.
package app.ui.listeners

import android.view.View
import androidx.fragment.app.FragmentManager
import app.training.ui2.SelectorResultListener
import app.workout4.ExerciseCardHolder
import app.workout4.WorkoutActions
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.training.workout.Execution
import dialogs.AlertDialogFactory

class ClickActionListenerLeftOut(
    val captured0: Any,
    val captured1: Any,
    val captured2: Any,
    val captured3: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            else -> {
                val viewHolder = captured0 as ExerciseCardHolder
                val childFragmentManager = captured1 as FragmentManager
                val executions = captured2 as Array<Execution>
                val actions = captured3 as WorkoutActions

                val titleText = viewHolder.itemView.context.getString(R.string.add_serie_execution_title)

                val dialog = AlertDialogFactory.createSelector(
                    viewHolder.position,
                    titleText,
                    executions.mapTo(ArrayList()) { it.name }
                )
                // The selector lists executions by name, so result indexes map back into this same
                // array.
                dialog.listener = SelectorResultListener(executions, viewHolder, actions, dialog, 2)
                dialog.show(childFragmentManager, "TAG_SINGLE_SELECTOR_ACTIVITY")
            }
        }
    }
}
