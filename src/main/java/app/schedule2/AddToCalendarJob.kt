/*
 * Books a slot and, on success, turns the slot into calendar event data for the UI to act on. The
 * booking call runs on the IO dispatcher while the UI event shows loading. The slot's date string
 * gives the day and its time range gives the hours. The settings' IANA zone is applied both to
 * parsing and to the event data.
 */
package app.schedule2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.uimodel.services.SlotInTime
import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

suspend fun DetailServiceViewModel.addToCalendar(
    slot: SlotInTime,
    detailService: ServiceIntoCategoryDto,
    confirm: Boolean
) {
    mutableUiEvent.value = DetailServiceUiEvent(loading = true)

    // confirm is passed on as includeIdSchedule, which bookService sends as the request's waitlist
    // flag.
    val bookResult = withContext(Dispatchers.IO) {
        bookService(
            slot = slot,
            includeIdSchedule = confirm
        )
    }

    when (bookResult) {
        is SuccessResult -> {
            // Calendar is set to the settings' zone, so the year, month and day below are read in
            // that zone.
            val calendar = Calendar.getInstance()
            val day = slot.date
            val timeZone = settingsRepository.getSettings().getTimeZoneByIana()
            // The trailing Z is a quoted literal, not a zone marker, so a value ending in
            // T00:00:00Z is read as midnight in the settings zone rather than in UTC.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            format.timeZone = timeZone
            calendar.timeZone = timeZone
            // parse throws ParseException on text that does not match the pattern.
            calendar.time = format.parse(day)!!
            // 09:00-10:00
            val hours = slot.timeSlot.split("-")
            // 09:00
            val startHours = hours[0].trim().split(":")
            // 10:00
            val endHours = hours[1].trim().split(":")
            // Calendar.MONTH is zero-based, so March gives 2. For "09:00-10:00" the start is 9:00
            // and the end is 10:00. toInt throws on text that is not a number.
            val data = SendCalendarData(
                title = detailService.name,
                startYear = calendar.get(Calendar.YEAR),
                startMonth = calendar.get(Calendar.MONTH),
                startDay = calendar.get(Calendar.DAY_OF_MONTH),
                startHour = startHours[0].toInt(),
                startMinute = startHours[1].toInt(),
                endHour = endHours[0].toInt(),
                endMinute = endHours[1].toInt(),
                location = centersRepository.getCenterLocation(),
                description = detailService.description,
                timeZone = settingsRepository.getSettings().getTimeZoneByIana()
            )
            // loading stays true, and bookedSuccess carries the event data.
            mutableUiEvent.value = DetailServiceUiEvent(loading = true, bookedSuccess = Pair(true, data))
        }

        is ErrorResult<*> -> {
            coroutineScope {
                // coroutineScope suspends until the launched handler finishes, so addToCalendar
                // returns only after the error has been handled.
                launch(block = app.schedule2.BookServiceLambda(bookResult, this@addToCalendar, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            }
        }

        else -> {}
    }
}
