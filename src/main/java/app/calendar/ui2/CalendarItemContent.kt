/*
 * Renders one row of a lazy calendar list by index. A month entry becomes a bold, padded heading.
 * A log entry has its UTC date string parsed and is passed, with the stored callbacks, to
 * CalendarLogItem. Any other item draws nothing. The changed flags decide whether the body runs or
 * the composer skips to the group end, and after drawing, a log at the last index of days passes
 * its raw date string to onDateSelected from inside composition each time the body runs.
 */
package app.calendar.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.activity.CalendarLogs
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import app.activity.CalendarItem
import app.activity.LogItem
import app.activity.MonthItem
import theme.AppTextStyles

/**
 * Item content of the calendar list: draws a month header or a log entry and
 * reports the date of the last log once it is composed.
 */
class CalendarItemContent(
    val items: List<CalendarItem>,
    val userId: String,
    val timeZoneData: TimeZoneData,
    val onDayClick: (Any?) -> Unit,
    val onLogClick: (Any?) -> Unit,
    val emptyContent: (Any?) -> Unit,
    val loadingContent: (Any?) -> Unit,
    val headerContent: (Any?) -> Unit,
    val footerContent: (Any?) -> Unit,
    val days: List<CalendarItem>,
    val onDateSelected: (String) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Called by the lazy list once per index it composes; i must be a valid index of items,
     * because get(i) throws otherwise.
     */
    override fun invoke(
        scope: LazyItemScope,
        i: Int,
        composer: Composer,
        changed: Int
    ) {
        var i2: Int
        var i3: Int = changed
        // When the caller left the scope bits (mask 6) unset, the composer is asked: 4 marks the
        // scope as changed and 2 marks it as the same.
        if ((changed and 6) == 0) {
            i2 = (if (composer.changed(scope)) 4 else 2) or i3
        } else {
            i2 = i3
        }
        var i4: Int = i2
        // The index gets the same treatment in its own bits: 32 when it changed, 16 when it did
        // not.
        if ((changed and 48) == 0) {
            i4 = i2 or if (composer.changed(i)) 32 else 16
        }
        // The row skips only when the masked flags equal 146 and the composer is skipping. For
        // changed = 0 the flags reach at most 2 or 16 = 18, so the body always runs. A caller
        // passing 146 keeps both masks set, so the flags stay 146 and the row can be skipped.
        if ((i4 and 147) != 146 || !composer.skipping) {
            val item: CalendarItem = this.items.get(i)
            // Each branch below opens a group with its own key, so if an index switches from a
            // month to a log, the other group is swapped in instead of its slots being reused.
            composer.startReplaceableGroup(-2016659814)
            if (item is MonthItem) {
                composer.startReplaceableGroup(-2016615113)
                val month: String = (item as MonthItem).month
                val copy: TextStyle = AppTextStyles.bodyStyle(composer)
                val textStyle: TextStyle =
                    copy.copy(color = colorResource(2131099843, composer))
                val padding: Modifier =
                    Modifier.padding(horizontal = 16.dp).padding(top = 24.dp)
                val fontWeight: FontWeight = FontWeight.Bold
                val fontWeight2: FontWeight = fontWeight
                Text(month, padding,
                    0.toLong(), 0.toLong(), null as FontStyle?,
                    fontWeight2, null as FontFamily?, 0.toLong(),
                    null as TextDecoration?, null as TextAlign?, 0.toLong(), 0,
                    false, 0, 0, null as TextOverflow?,
                    textStyle, composer, 196656, 0, 65500)
                composer.endReplaceableGroup()
            } else if (item is LogItem) {
                composer.startReplaceableGroup(-2016071559)
                val log: CalendarLogs = (item as LogItem).log
                val text: String = log.date
                // The pattern expects a literal T and a trailing Z, and the UTC zone makes parse
                // read the time as UTC rather than device time. A string in any other shape makes
                // parse throw ParseException.
                val instance: TimeZone = TimeZone.getTimeZone("UTC")
                val simpleDateFormat: SimpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                simpleDateFormat.setTimeZone(instance)
                CalendarLogItem(
                    log,
                    simpleDateFormat.parse(text)!!,
                    this.userId,
                    this.timeZoneData,
                    this.onDayClick,
                    this.onLogClick,
                    this.emptyContent,
                    this.loadingContent,
                    this.headerContent,
                    this.footerContent,
                    composer,
                    CalendarLogs.`$stable` or 64 or (TimeZoneData.`$stable` shl 9))
                composer.endReplaceableGroup()
            } else {
                // Items that are neither months nor logs still open and close an empty group,
                // which keeps the group structure the same for every type.
                composer.startReplaceableGroup(-2015473135)
                composer.endReplaceableGroup()
            }
            // The last log of the list hands its date on to load the next page.
            val size: Int = this.days.size
            // With 5 entries in days, only index 4 can fire, and only if it holds a log; a month
            // in the last place never triggers the callback.
            if (size - 1 == i && item is LogItem) {
                val onDateSelected: (String) -> Unit = this.onDateSelected
                val date: String = (item as LogItem).log.date
                onDateSelected.invoke(date)
            }
            composer.endReplaceableGroup()
            return
        }
        // This is reached only when the row was skipped, and the composer keeps the output it
        // recorded before for this group.
        composer.skipToGroupEnd()
    }
}
