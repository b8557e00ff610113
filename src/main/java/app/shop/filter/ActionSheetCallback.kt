package app.shop.filter

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.notifications2.NotificationHistoryViewModel
import app.notifications2.filterNotifications
import app.notifications2.reloadNotifications
import kotlinx.coroutines.launch

/**
 * Callback for the action sheet and for the filter selection.
 *
 * @param viewModel The view model for the notification history screen.
 * @param visibilityState The state that the callback updates.
 */
class ActionSheetCallback(private val variant: Int, private val viewModel: NotificationHistoryViewModel, private val visibilityState: MutableState<Any?>) : Function1<Any?, Unit> {
    /**
     * The input type depends on the variant. Variant 0 expects a ComposableOption and any other
     * variant a String. A mismatch throws ClassCastException.
     */
    override fun invoke(input: Any?): Unit {
        when (variant) {
            0 -> {
                val action = input as ComposableOption
                // Hide the actions
                visibilityState.value = false
                if (action == ComposableOption.Reload) {
                    // Reload the notifications
                    viewModel.viewModelScope.launch {
                        reloadNotifications(viewModel)
                    }
                }
            }
            else -> {
                // In this variant the state holds the selected filter string, not a visibility
                // flag.
                val filter = input as String
                // Store the selected filter in the state
                visibilityState.value = filter
                // Launch a coroutine to filter notifications
                viewModel.viewModelScope.launch {
                    // Filtering runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    filterNotifications(viewModel,filter)
                }
            }
        }
    }
}
