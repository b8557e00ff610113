/*
 * Follows the same fallback flow as WorkoutFetchWithFallback but calls getHistoricalSeries, whose
 * success data may be null. The custom date range is tried first, and the three-month range is
 * queried when no range is given or that call returns null.
 */
package app.workout2

import app.result.Result
import com.bumptech.glide.c_2
import workout.events.HistoryPeriod

internal class WorkoutFetchWithFallbackAlt(
    private val dates: Pair<String?, String?>?,
    private val repository: ExerciseHistoryViewModel,
) {
    suspend fun run(): Result<HistoricalExerciseData?> {
        if (dates != null) {
            val customRangeResult = repository.workoutRepository
                .getHistoricalSeries(repository.exerciseId, dates.first, dates.second)
            // Only a null Result falls back. An error result, or a success result holding null
            // data, is returned as it is.
            if (customRangeResult != null) return customRangeResult
        }
        // Without a usable custom range, query the last three months
        val threeMonthDates = c_2.e0(HistoryPeriod.THREE_MONTH)
        return repository.workoutRepository.getHistoricalSeries(
            repository.exerciseId, threeMonthDates.first, threeMonthDates.second,
        )
    }
}
