/*
 * Loads the questionnaire states on the IO dispatcher and publishes them to resultState sorted by
 * order. On an ErrorResult it publishes an empty StateQuestionnaire instead.
 */
package questionnaire

import kotlinx.coroutines.withContext
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import kotlinx.coroutines.Dispatchers

internal suspend fun LoadStateQuestionnaireLambda(viewModel: LoginQuestionnaireViewModel) {
    val resultState = withContext(Dispatchers.IO) { LoadStatesLambda(viewModel) }
    when (resultState) {
        is SuccessResult -> {
            val newList = StateQuestionnaire().apply {
                // sortedWith is stable, so states with equal order keep their fetched sequence.
                addAll(resultState.data.sortedWith { o1, o2 -> o1.order.compareTo(o2.order) })
            }
            viewModel.resultState.value = newList
        }
        is ErrorResult -> viewModel.resultState.value = StateQuestionnaire()
    }
}
