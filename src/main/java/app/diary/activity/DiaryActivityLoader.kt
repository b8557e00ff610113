/*
 * Drives loading of the diary activity list. It publishes a loading state, fetches the list on the
 * IO dispatcher through DiaryActivityFetcher, and then publishes the outcome on the view model's
 * uiState. When excludeActivities is set, the success path copies the list into a fresh
 * DiaryActivityData without the ACTIVITY and ACTIVITY_WAIT_QUEUE entries.
 */
package app.diary.activity

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches the diary activity list and emits a loading/success/error state on [DiaryHomeViewModel.uiState]. */
class DiaryActivityLoader(
    private val diaryActivityViewModel: DiaryHomeViewModel,
    private val excludeActivities: Boolean
) {
    suspend fun load() {
        // The loading state carries null data, so any list already on screen is cleared while the
        // request runs.
        diaryActivityViewModel.uiState.value = DiaryHomeUiState(true, null)
        val result = withContext(Dispatchers.IO) {
            DiaryActivityFetcher(diaryActivityViewModel).fetch()
        }
        if (result is SuccessResult) {
            val diaryActivityData = if (excludeActivities) {
                val newDiaryActivityData = DiaryActivityData()
                val diaryActivityData2 = result.data as DiaryActivityData
                ArrayList<DiaryActivityDataItem>().also { arrayList ->
                    for (diaryActivityDataItem2 in diaryActivityData2) {
                        // An item is kept only if its action matches neither excluded id, and
                        // survivors go into a new container rather than the fetched one.
                        if (diaryActivityDataItem2.action != DiaryActivityActions.ACTIVITY.id && diaryActivityDataItem2.action != DiaryActivityActions.ACTIVITY_WAIT_QUEUE.id) {
                            arrayList.add(diaryActivityDataItem2)
                        }
                    }
                }.let { newDiaryActivityData.addAll(it) }
                newDiaryActivityData
            } else {
                result.data as DiaryActivityData
            }
            // Storing the list on the view model lets DiaryDateRefresher reuse it in its own
            // states.
            diaryActivityViewModel.diaryActivity = diaryActivityData
            diaryActivityViewModel.uiState.value = DiaryHomeUiState(false, diaryActivityViewModel.diaryActivity)
        } else if (result is ErrorResult) {
            diaryActivityViewModel.uiState.value = DiaryHomeUiState(false, null)
        }
    }
}
