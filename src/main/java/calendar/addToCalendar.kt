package calendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import java.util.Calendar

/**
 * Opens the device calendar's new-event screen filled with the booked class: title, centre,
 * description and its start and end, read in the data's own time zone (month zero-based, as
 * Calendar keeps it).
 */
fun addToCalendar(context: Context, data: SendCalendarData) {
    val begin = Calendar.getInstance(data.timeZone).apply {
        clear()
        set(data.year, data.month, data.day, data.hourInit, data.minuteInit)
    }
    val end = Calendar.getInstance(data.timeZone).apply {
        clear()
        set(data.year, data.month, data.day, data.hourEnd, data.minuteEnd)
    }
    val intent = Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.timeInMillis)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.timeInMillis)
        .putExtra(CalendarContract.Events.TITLE, data.title)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, data.center)
        .putExtra(CalendarContract.Events.DESCRIPTION, data.description)
        .putExtra(CalendarContract.Events.EVENT_TIMEZONE, data.timeZone.id)
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
