package app.diary.activity

import app.result.Result
import com.zalnerix.common.entities.api.home.DiaryActivityDataItem

/** Fetches schedule details for a [DiaryActivityDataItem] on a given [date]. */
class DiaryItemLoader(
   private val diaryActivityViewModel: DiaryHomeViewModel,
   private val date: String,
   private val diaryActivityDataItem: DiaryActivityDataItem
) {
   /**
    * Returns the repository result unchanged; callers must check for success and cast the data
    * themselves, and this does not switch dispatcher.
    */
   suspend fun fetch(): Result<Any?> =
      diaryActivityViewModel.calendarAppRepository.fetchScheduleDetails(diaryActivityDataItem.id, date)
}
