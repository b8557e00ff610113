/*
 * Builds a zero-argument function that, when run, starts LoadAllNotificationsAction as a coroutine
 * in the given view model's viewModelScope. Every branch value makes the same launch. Because the
 * coroutine belongs to viewModelScope, it is cancelled when that view model is cleared.
 */
package app.shop.filter

import androidx.lifecycle.viewModelScope
import app.notifications2.LoadAllNotificationsAction
import app.notifications2.NotificationHistoryViewModel
import kotlinx.coroutines.launch

class ViewModelLaunchLambda : () -> Unit {
    val viewModel: NotificationHistoryViewModel
    val branch: Int

    constructor(viewModel: NotificationHistoryViewModel, branch: Int) {
        this.viewModel = viewModel
        this.branch = branch
    }

    override fun invoke() {
        when (branch) {
            0 -> {
                // The second argument to LoadAllNotificationsAction is null in every case here.
                viewModel.viewModelScope.launch(block = LoadAllNotificationsAction(viewModel, null))
            }
            1 -> {
                viewModel.viewModelScope.launch(block = LoadAllNotificationsAction(viewModel, null))
            }
            else -> {
                viewModel.viewModelScope.launch(block = LoadAllNotificationsAction(viewModel, null))
            }
        }
    }
}
