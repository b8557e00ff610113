/*
 * Forwards to the assistant progress repository and returns its loadAssistantProgress result
 * without inspecting it.
 */
package app.home.domain

class LoadCoroutine(owner: InductionAssistantViewModel) {

    private val responseRepository = owner.assistantProgressDataRepository

    suspend operator fun invoke(): app.result.Result<Any?> {
        return responseRepository.loadAssistantProgress()
    }
}
