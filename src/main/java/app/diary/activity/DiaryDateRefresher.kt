/*
 * Loads schedule details for one diary item's date while keeping the current activity list on
 * screen. It emits a loading state that still holds diaryActivity, formats the item's date, and
 * fetches through DiaryItemLoader on the IO dispatcher. It then emits either the list with the
 * ScheduleData or the list alone.
 */
package app.diary.activity

import app.notification2.DateLocaleUtils
import app.result.SuccessResult
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads schedule details for the date of a [DiaryActivityDataItem] and emits the result on [DiaryHomeViewModel.uiState]. */
class DiaryDateRefresher(
    private val diaryActivityViewModel: DiaryHomeViewModel,
    private val diaryActivityDataItem: DiaryActivityDataItem
) {
    suspend fun refresh() {
        diaryActivityViewModel.uiState.value = DiaryHomeUiState(true, diaryActivityViewModel.diaryActivity)
        // The day sent to the server is formatted as yyyy-MM-dd in the time zone taken from
        // settings by its IANA id.
        val formatDate = DateLocaleUtils.formatWithZone(
            diaryActivityDataItem.date,
            "yyyy-MM-dd",
            diaryActivityViewModel.settingsRepository.getTimeZone().getTimeZoneByIana()
        )
        val result = withContext(Dispatchers.IO) {
            DiaryItemLoader(diaryActivityViewModel, formatDate, diaryActivityDataItem).fetch()
        }
        if (result is SuccessResult) {
            diaryActivityViewModel.uiState.value = DiaryHomeUiState(
                false, diaryActivityViewModel.diaryActivity, result.data as ScheduleData
            )
        } else {
            // Any non-success result, not only errors, falls back to the list without schedule
            // data.
            diaryActivityViewModel.uiState.value = DiaryHomeUiState(false, diaryActivityViewModel.diaryActivity)
        }
    }
}
