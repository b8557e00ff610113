/*
 * Requests the diet for the current day from the view model's diet repository.
 */
package app.dashboard

import app.result.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal class FetchTodayDietContinuation(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(): Result<Any?> {
        val current = Calendar.getInstance().time
        // The date is formatted as zero-padded year-month-day, using the default locale and time
        // zone.
        val formatter =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return viewModel.dietRepository.getDiet(formatter.format(current))
    }
}
