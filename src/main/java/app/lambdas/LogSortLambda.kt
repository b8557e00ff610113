package app.lambdas

import com.zalnerix.common.entities.uimodel.activity.CalendarLogs

/**
 * Sort order of the calendar logs of one day; [kind] picks it. Kind 15 (the logs grouped by month):
 * by their date, earliest first.
 */
class LogSortLambda(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        else -> compareValues((a as CalendarLogs).date, (b as CalendarLogs).date)
    }
}
