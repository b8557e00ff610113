/*
 * Formats the current date as yyyy-MM-dd and asks the diet repository for that day's menu.
 */
package app.home.domain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TodayDateDietLoader(private val owner: DashboardViewModel) : suspend () -> app.result.Result<Any?> {

    override suspend fun invoke(): app.result.Result<Any?> {
        // The day comes from the default time zone of Calendar.getInstance. The default locale
        // only affects digit formatting.
        val date =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Calendar.getInstance().time)
        return owner.dietRepository.loadMenuDiet(date)
    }
}
