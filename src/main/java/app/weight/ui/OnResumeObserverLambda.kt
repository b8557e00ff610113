/*
 * Calls loadData on the view model for each ON_RESUME lifecycle event and ignores every other
 * event.
 */
package app.weight.ui

import androidx.lifecycle.Lifecycle
import app.weight.WeightDetailViewModel

class OnResumeObserverLambda(
    val viewModel: WeightDetailViewModel,
    val variant: Int,
) : (Lifecycle.Event) -> Unit {
    override fun invoke(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.loadData()
        }
    }
}
