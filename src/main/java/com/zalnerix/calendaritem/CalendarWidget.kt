package com.zalnerix.calendaritem

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import schedule.WeekStart
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Week strip whose weeks come from its owner: the arrows ask the listener for the next or previous
 * week, and the owner hands the days to show back through newWeekSelected and marks the chosen day
 * with setDefaultSelectedDate. Picking a day asks the listener for the days again.
 */
class CalendarWidget(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    interface CalendarWeekSelectorListener {
        fun onNextClick()
        fun onPreviousClick()
        fun getNewDays()
    }

    val weekSelector = CalendarWeekSelector(context, attributeSet)
    private var listener: CalendarWeekSelectorListener? = null
    private var weekStart = WeekStart.MONDAY
    private val dayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    init {
        addView(weekSelector)
        weekSelector.calendarWeekSelectorBinding.ivLeftArrow.setOnClickListener { listener?.onPreviousClick() }
        weekSelector.calendarWeekSelectorBinding.ivRightArrow.setOnClickListener { listener?.onNextClick() }
        weekSelector.setCalendarWeekSelectorListener { _: Any? -> listener?.getNewDays() }
    }

    fun setCalendarWeekSelectorListener(listener: CalendarWeekSelectorListener?) {
        this.listener = listener
    }

    fun setArrayLetterDays(letterDays: ArrayList<String>) = weekSelector.setArrayLetterDays(letterDays)

    fun setArrayMonthsName(months: ArrayList<String>) = weekSelector.setArrayMonthsName(months)

    /** Shows the week holding date, starting on weekStart, with date selected. */
    fun setSelectedDate(date: Date, weekStart: WeekStart) {
        this.weekStart = weekStart
        weekSelector.setSelectedDate(date, weekStart)
    }

    /** Shows the given days (Date, Calendar, millis or "yyyy-MM-dd…" strings) from the first one on, none selected. */
    fun newWeekSelected(days: List<Any?>) {
        val first = days.firstOrNull()?.let { toCalendar(it) } ?: return
        weekSelector.updateDaySelectors(first, -1, false)
    }

    /** Marks date's cell as selected without telling the listener; a null or absent date clears the selection. */
    fun setDefaultSelectedDate(date: Any?, weekStart: WeekStart) {
        this.weekStart = weekStart
        weekSelector.firstDay = weekStart
        val selected = date?.let { toCalendar(it) }?.let { dayFormat.format(it.time) }
        for (day in weekSelector.itemDays) {
            day.setBarStatus(day.dateMillis != null && day.dateAssignedString == selected)
        }
        weekSelector.daySelected?.let { weekSelector.monthYearText?.text = weekSelector.formatMonthYear(it) }
    }

    private fun toCalendar(value: Any): Calendar? {
        val calendar = Calendar.getInstance()
        when (value) {
            is Calendar -> calendar.timeInMillis = value.timeInMillis
            is Date -> calendar.time = value
            is Long -> calendar.timeInMillis = value
            is String -> calendar.time = (if (value.length >= 10) dayFormat.parse(value.substring(0, 10)) else null) ?: return null
            else -> return null
        }
        return calendar
    }
}
