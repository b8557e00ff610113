/*
 * Delegates straight to the schedule-task repository to load diary activity.
 */
package app.home.domain

class ConfigFetcher(private val source: ScheduleTaskViewModel) : suspend () -> app.result.Result<Any?> {

    override suspend fun invoke(): app.result.Result<Any?> {
        return source.scheduleTaskRepository.loadDiaryActivity()
    }
}
