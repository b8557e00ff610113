package app.util

import android.content.Context
import app.notification2.getMonthNames
import java.text.DateFormatSymbols
import java.util.Calendar

/** The twelve month names in the language of this context. */
fun Context.monthNames(): List<String> = getMonthNames()

/** The first letter of each day of the week, Monday first, in the language of this context. */
fun Context.weekDayLetters(): List<String> {
    val names = DateFormatSymbols(resources.configuration.locales[0]).weekdays
    val days = listOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY)
    return days.map { names[it].take(1).uppercase() }
}
