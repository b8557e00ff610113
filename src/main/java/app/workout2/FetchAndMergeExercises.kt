/*
 * Loads an exercise's history from two repository queries, run one after the other on the IO
 * dispatcher. It joins whichever lists came back non-empty, groups them by date and stores the
 * groups in historyItems with keys in descending order, then publishes the selected date. When
 * neither list has items, it sets a non-loading state flagged empty.
 */
package app.workout2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

suspend fun ExerciseHistoryViewModel.fetchAndMergeExercises(
    exerciseId: String,
    idSheet: Pair<Int, Int>
) {
    uiState.value = HistoricalExerciseUiState(isLoading = true)
    val response = withContext(Dispatchers.IO) {
        workoutRepository.getHistoricalExerciseAndSeries(idSheet)
    }
    val response2 = withContext(Dispatchers.IO) {
        workoutRepository.getHistoricalExerciseAndSeries2(idSheet)
    }

    // A failed result, or data that is not a Collection, becomes null here and is then handled
    // like an empty list.
    val resultList1 = (response as? SuccessResult<*>)?.data?.let {
        if (it is Collection<*>) it else null
    }
    val resultList2 = (response2 as? SuccessResult<*>)?.data?.let {
        if (it is Collection<*>) it else null
    }

    if (!resultList1.isNullOrEmpty() && !resultList2.isNullOrEmpty()) {
        // Items from the first query come before those from the second.
        val combinedList = ArrayList<Any?>(resultList1).apply { addAll(resultList2) }
        val groupedByDate = groupSeriesByDate(combinedList)
        historyItems = groupedByDate.entries.sortedByDescending { entry -> entry.key }
        publishSelectedDate(exerciseId)
    } else if (!resultList1.isNullOrEmpty()) {
        val groupedByDate = groupSeriesByDate(resultList1)
        historyItems = groupedByDate.entries.sortedByDescending { entry -> entry.key }
        publishSelectedDate(exerciseId)
    } else if (!resultList2.isNullOrEmpty()) {
        val groupedByDate = groupSeriesByDate(resultList2)
        historyItems = groupedByDate.entries.sortedByDescending { entry -> entry.key }
        publishSelectedDate(exerciseId)
    } else {
        uiState.value = HistoricalExerciseUiState(isLoading = false, exerciseId, null, null, isEmpty = true)
    }
}
