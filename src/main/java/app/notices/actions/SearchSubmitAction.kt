/*
 * Submit callback that passes the current searchText value to viewModel.submitEmail, read at click
 * time. Every index value makes the same call.
 */
package app.notices.actions

import androidx.compose.runtime.MutableState
import app.login2.RecoverDataAccessViewModelBase

class SearchSubmitAction(
    val viewModel: RecoverDataAccessViewModelBase,
    val searchText: MutableState<String>,
    val index: Int
) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> viewModel.submitEmail(searchText.value)
            else -> viewModel.submitEmail(searchText.value)
        }
    }
}
