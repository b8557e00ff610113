package utils

import android.content.Context
import app.notification2.BindingAdapters
import app.notification2.getMonthNames
import java.text.DateFormatSymbols

/** Date helpers of the settings and induction screens. */
object DateUtils {

    /** Whole years from [date] (written in [pattern]) to today, as BindingAdapters.getAge. */
    @JvmStatic
    fun getAge(date: String, pattern: String): Int = BindingAdapters.getAge(date, pattern)

    /** The seven week day names, Monday first, in the language of this context's configuration. */
    @JvmStatic
    fun getWeekDayNames(context: Context): List<String> {
        val weekdays = DateFormatSymbols(context.resources.configuration.locales[0]).weekdays
        // DateFormatSymbols numbers the days from Calendar.SUNDAY (1); index 0 is empty.
        return (2..7).map { weekdays[it] } + weekdays[1]
    }

    /** The twelve month names in the language of this context's configuration. */
    @JvmStatic
    fun getMonthNames(context: Context): List<String> = context.getMonthNames()
}
