package questionnaire

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies the questionnaire screens launch in their view model's scope (Java callers
// build them as `new X(viewModel, …, null)`, the last argument the completion of a compiled
// coroutine lambda): each runs the suspend function of the same name in this package.

//region needs questionnaire/InductionAssistantViewModel.java questionnaire/LoadFormCoroutine.kt questionnaire/ResultInductionCoroutine.kt questionnaire/LoadingStateCoroutine.kt questionnaire/LoadResultCoroutine.kt
/** Loads the induction form into questionsState (InductionFormFragment). */
class LoadFormCoroutine(private val viewModel: InductionAssistantViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFormCoroutine(viewModel)
}

/** Sends the induction answers and posts the outcome to saveState. */
class ResultInductionCoroutine(private val viewModel: InductionAssistantViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resultInductionCoroutine(viewModel)
}

/** Checks the active onboarding, then clears saveState. */
class LoadingStateCoroutine(private val viewModel: InductionAssistantViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadingStateCoroutine(viewModel)
}

/** Loads the onboarding tasks into submitState once the form was sent. */
class LoadResultCoroutine(private val viewModel: InductionAssistantViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadResultCoroutine(viewModel)
}

//endregion
/** Sends the questionnaire's answers and posts whether it worked to formState. */
class CompleteFormLambda(private val viewModel: QuestionnaireViewModel, private val idForm: Int, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CompleteFormLambda(viewModel, idForm)
}

/** Loads a questionnaire's form (and, when it was completed, its saved answers) into loadState. */
class SubmitFormCoroutine(private val viewModel: QuestionnaireViewModel, private val idForm: Int, private val isCompleted: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubmitFormLambda(isCompleted, viewModel, idForm)
}

/** Loads the member's questionnaires, sorted by order, into resultState. */
class LoadQuestionnairesCoroutine(private val viewModel: LoginQuestionnaireViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadStateQuestionnaireLambda(viewModel)
}

/** The saved answers of a questionnaire (SubmitFormLambda's name for fetchPagesCoroutine). */
internal suspend fun FetchPagesCoroutine(viewModel: QuestionnaireViewModel, page: Int) = fetchPagesCoroutine(viewModel, page)
