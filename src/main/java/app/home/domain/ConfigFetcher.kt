package app.home.domain

class ConfigFetcher(private val source: ScheduleTaskViewModel) : suspend () -> Any? {

    /**
     * Runs on the caller's dispatcher; AssistantStateLoader invokes it on Dispatchers.IO.
     */
    override suspend fun invoke(): Any? {
        return source.scheduleTaskRepository.loadDiaryActivity()
    }
}
