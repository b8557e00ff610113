package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMealsContinuation(private val viewModel: TabDiaryViewModel, private val date: String, private val items: List<Any>) {
    suspend operator fun invoke() {
        // The unchecked cast throws if the fetch returns something other than a List. Only
        // staffSelected is replaced in the copied state.
        val staff = withContext(Dispatchers.IO) { FetchStaffContinuation(date, items)() } as List<Any>
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            staffSelected = staff
        )
    }
}
