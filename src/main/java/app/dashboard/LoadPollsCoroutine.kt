package app.dashboard

import app.result.ErrorResult
import app.result.SuccessResult
import app.dashboard.loadPolls as loadPollsState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A coroutine extension function for [HomeViewModel] that loads polls from the polls repository.
 *
 * It fetches available polls and updates the UI based on the result.
 * If polls are found, they are added to the [polls] list and the UI shows the polls screen.
 * If no polls are found or an error occurs, it ensures that the UI state defaults to a valid state.
 */
suspend fun HomeViewModel.loadPolls() = try {
    withContext(Dispatchers.IO) {
        fetchAllPolls()
    }.let { polls ->
        when (polls) {
            is SuccessResult -> {
                // An empty list is handled like an error, so the polls state is never shown with
                // nothing in it.
                if (polls.data.isNotEmpty()) {
                    // New polls are appended to the existing entries. Nothing here clears the list
                    // first.
                    this.polls.addAll(polls.data)
                    showPollsState()
                } else {
                    // The diary tab is the default state whenever there are no polls to show.
                    uiState.value = TabDiaryState(
                        tabCustomization = getHomeTabCustomization()
                    )
                }
            }

            is ErrorResult -> {
                uiState.value = TabDiaryState(
                    tabCustomization = getHomeTabCustomization()
                )
            }
        }
    }
} catch (error: Exception) {
    // Exceptions end in the same diary-tab state as an error result.
    uiState.value = TabDiaryState(tabCustomization = getHomeTabCustomization())
}

/**
 * The coroutine HomeViewModel.initialize launches on its first call (the view model and the
 * coroutine's completion, unused): loads the polls into the diary state ([loadPolls] above; the
 * view model's own loadPolls member, which refreshes the device first, would shadow it by name).
 */
internal class LoadPollsCoroutine(private val viewModel: HomeViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadPollsState()
    }
}
