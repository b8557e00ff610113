/*
 * Exposes one suspend call that loads diary activity through the view model's schedule task
 * repository.
 */
package app.diary.activity

import app.result.Result

/** Fetches the diary activity list. */
class DiaryActivityFetcher(private val diaryActivityViewModel: DiaryHomeViewModel) {
    suspend fun fetch(): Result<Any?> =
       diaryActivityViewModel.scheduleTaskRepository.loadDiaryActivity()
}
