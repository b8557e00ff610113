/*
 * Draws one lazy-list row per log. It picks the log at the row index and parses its date text as a
 * UTC timestamp. It then passes the log, the parsed date, the display format, the time zone and
 * the click callbacks to CalendarLogCard inside a replace group.
 */
package app.calendar.ui2

import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import runtime.UiComposer
import runtime.UiComposerImpl
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import androidx.compose.foundation.lazy.LazyItemScope

class CalendarLogsItem(
    val logs: List<CalendarLogs>,
    val dateFormat: String,
    val timeZoneData: TimeZoneData,
    val onLogClick: (Any?) -> Any?,
    val onEditClick: (Any?) -> Any?,
    val onDeleteClick: (Any?) -> Any?,
    val onTodayClick: (Any?) -> Any?,
    val onDayClick: (Any?) -> Any?,
    val onMonthClick: (Any?) -> Any?,
) : (LazyItemScope, Int, UiComposer, Int) -> Unit {
    override fun invoke(
        items: LazyItemScope,
        index: Int,
        current: UiComposer,
        changed: Int
    ) {
        var dirty = changed
        if ((changed and 0x6) == 0) {
            dirty = dirty or if ((current as UiComposerImpl).changed(items)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if ((current as UiComposerImpl).changedInt(index)) 32 else 16
        }
        // The masked dirty value must be 146 (128 + 16 + 2) to skip. Example: changed 128 with
        // items and index unchanged gives 146 and may skip. A changed index adds 32 instead of 16,
        // giving 130, so the row is redrawn.
        if ((dirty and 0x93) == 146 && (current as UiComposerImpl).isSkipping()) {
            (current as UiComposerImpl).skipToGroupEnd()
        } else {
            // index must lie within logs, or List.get throws.
            val log: CalendarLogs = logs[index]
            val composer = current as UiComposerImpl
            composer.startReplaceGroup(-2017414912)
            val rawDate = log.date
            val timeZone = TimeZone.getTimeZone("UTC")
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
            format.timeZone = timeZone
            // Expects text in the form yyyy-MM-dd'T'HH:mm:ss with a literal Z, read as UTC. Text
            // that cannot be parsed makes parse throw ParseException.
            val parsedDate = format.parse(rawDate)!!
            // Combines CalendarLogs' stability value, 0x40, and TimeZoneData's stability value
            // shifted left by 9.
            val stableFlags = CalendarLogs.`$stable` or 0x40 or (TimeZoneData.`$stable` shl 9)
            CalendarLogCard(
                log,
                parsedDate,
                dateFormat,
                timeZoneData,
                onLogClick,
                onEditClick,
                onDeleteClick,
                onTodayClick,
                onDayClick,
                onMonthClick,
                composer,
                stableFlags
            )
            // Closes the replace group opened before the date parsing.
            composer.endGroup(false)
        }
    }
}
