package app.dashboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMealsContinuation(private val viewModel: TabDiaryViewModel, private val date: String, private val items: List<Any>) : suspend (CoroutineScope) -> Unit {

    /** The form TabDiaryViewModel launches (its arguments and the coroutine's completion, unused). */
    constructor(viewModel: TabDiaryViewModel, date: String, items: List<Any>, completion: Continuation<*>?) : this(viewModel, date, items)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The unchecked cast throws if the fetch returns something other than a List. Only
        // staffSelected is replaced in the copied state.
        val staff = withContext(Dispatchers.IO) { StaffSearchCoroutine(date, items, null).invokeSuspend(Unit) } as List<Any>
        // Mask 7 keeps the rating, the feedback and the selected staff; the list takes the matches.
        viewModel.mutableState.value = PollExperienceRewardsUiState.copy(
            viewModel.mutableState.value as PollExperienceRewardsUiState, 0, null, null, staff, 7
        )
    }
}
