/*
 * Formats the current date as yyyy-MM-dd in the default locale and asks the diet repository for
 * that day's menu.
 */
package app.diary

import app.result.Result
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TodayDateDietFetcher(
    private val dietViewModel: DietViewModel,
) {
    suspend fun fetch(): Result<Any?> {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            .format(Calendar.getInstance().time)
        return dietViewModel.dietRepository.loadMenuDiet(date)
    }
}
