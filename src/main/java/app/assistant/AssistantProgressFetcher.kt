package app.assistant

/**
 * Wrapper around the assistant-progress data source. Returns the suspend
 * result computed off the main thread; consumed by [AssistantProgressHandler].
 */
class AssistantProgressFetcher(
    private val viewModel: YourAssistantViewModel
) {

    /**
     * The return type is untyped; callers must cast the success payload themselves.
     */
    suspend fun fetch(): Any = viewModel.assistantProgressDataRepository.loadAssistantProgress()
}
