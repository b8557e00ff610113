/*
 * Text-change callback that stores each new string in searchText. It calls resetState only when
 * the state currently has errorEmail set, so editing clears that error.
 */
package app.notices.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.login2.RecoverDataAccessState
import app.login2.RecoverDataAccessViewModelBase

class SearchTextChangeHandler(
    val viewModel: RecoverDataAccessViewModelBase,
    val searchText: MutableState<String>,
    val uiState: State<RecoverDataAccessState>,
    val index: Int
) : Function1<String, Unit> {
    override fun invoke(s: String) {
        searchText.value = s
        if (uiState.value.errorEmail) {
            viewModel.resetState()
        }
    }
}
