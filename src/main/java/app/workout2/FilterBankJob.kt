package app.workout2

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** A search of the exercise bank (ExercisesBankViewModel.searchExercises): [filterExercisesJob] with the query. */
class FilterBankJob(
    private val viewModel: ExercisesBankViewModel,
    private val search: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.filterExercisesJob(search)
    }
}

/** [exercises] of the bank that match the picked muscle groups and [query] ([FilterExercisesCoroutine]). */
@Suppress("UNCHECKED_CAST")
suspend fun ExercisesBankViewModel.filterExercisesCoroutine(query: String?, exercises: List<ExerciseBankItem>): List<ExerciseBankItem> =
    withContext<Any?>(Dispatchers.Default, FilterExercisesCoroutine(this, query, exercises, null)) as List<ExerciseBankItem>
