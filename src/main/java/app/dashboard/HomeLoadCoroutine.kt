package app.dashboard

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The poll screen's vote (app/booking/ui2/ActionLambda kind 13, the button of app/poll/ui/PollResultsItem):
 * builds the answer payload of the selected poll from the current answers (PollAnswerParamsBuilder)
 * and hands it to [onResult], which sends it.
 */
class HomeLoadCoroutine(
    private val onResult: (Any?) -> Any?,
    private val viewModel: PollExperienceViewModel,
) : suspend (CoroutineScope) -> Unit {

    /** The form ActionLambda launches (the coroutine's completion last, unused). */
    constructor(onResult: (Any?) -> Any?, viewModel: PollExperienceViewModel, completion: Continuation<*>?) : this(onResult, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val params = PollAnswerParamsBuilder(viewModel, null).invokeSuspend(Unit)
        onResult(params)
    }
}
