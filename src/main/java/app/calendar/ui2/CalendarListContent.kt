/*
 * Declares, in display order, the rows of the calendar lazy list: a header row first, a fixed
 * trailing row last, and a middle part chosen by mode and showFooter. In mode 0 a pending load
 * shows only a loading row. Otherwise mode 0 shows a leading row, a navigator built from the
 * calendar, title, duration and previous/next callbacks, a message row and the primary entries.
 * Any other mode lists the secondary entries through CalendarItemContent, then an empty message or
 * a loading row.
 */
package app.calendar.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalnerix.common.entities.api.TimeZoneData
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import app.activity.CalendarItem
import shared.IndexedContentType

/**
 * Builds the items of the calendar list; mode 0 shows the navigator with the
 * primary entries, any other mode the secondary entries.
 */
class CalendarListContent(
    val mode: Int,
    val showFooter: Boolean,
    val primaryEntries: List<CalendarItem>,
    val secondaryEntries: List<CalendarItem>,
    val timestamp: Long,
    val header: (Any?) -> Unit,
    val calendar: Calendar,
    val showDetails: Boolean,
    val labels: List<*>,
    val title: String,
    val trailingContent: (Any?) -> Unit,
    val duration: Long,
    val onPrevious: () -> Unit,
    val onNext: () -> Unit,
    val subtitle: String,
    val timeZone: TimeZoneData,
    val emptyState: (Any?) -> Unit,
    val loadingState: (Any?) -> Unit,
    val itemHeader: (Any?) -> Unit,
    val footer: (Any?) -> Unit,
    val separator: (Any?) -> Unit,
    val bottomBar: (Any?) -> Unit,
    val onDateSelected: (String) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    /**
     * Runs each time the list content is rebuilt; the order of the scope calls is the order of the
     * rows on screen.
     */
    override fun invoke(scope: LazyListScope) {
        val headerItem = CalendarHeaderItem(this.mode, this.timestamp, this.header, 0)
        scope.item(content = composableLambdaInstance(-180008104, true, headerItem))
        val calendar = this.calendar
        val showFooter = this.showFooter
        if (this.mode == 0) {
            // In mode 0, showFooter replaces the whole body with one loading row, so neither the
            // navigator nor any entries are declared while it is true.
            if (showFooter) {
                val loadingItem = CalendarLoadingItem(this.timestamp, 0)
                scope.item(content = composableLambdaInstance(1862756002, true, loadingItem))
            } else {
                scope.item(content = CalendarListSingletons.leadingItem)
                val navigatorItem = CalendarNavigatorItem(
                    this.calendar,
                    this.showDetails,
                    this.labels,
                    this.title,
                    this.trailingContent,
                    this.timestamp,
                    this.duration,
                    this.onPrevious,
                    this.onNext
                )
                scope.item(content = composableLambdaInstance(-1464721118, true, navigatorItem))
                val entries = this.primaryEntries
                // Message variant 0 stands in for an empty primary list, while variant 1 sits
                // above a non-empty one followed by the entries.
                if (entries.isEmpty()) {
                    val messageItem = CalendarMessageItem(calendar, 0)
                    scope.item(content = composableLambdaInstance(1041554814, true, messageItem))
                } else {
                    val messageItem = CalendarMessageItem(calendar, 1)
                    scope.item(content = composableLambdaInstance(-1781838379, true, messageItem))
                    val contentType = ItemContentType(0, entries, NullContentType.INSTANCE)
                    val entryContent = CalendarEntryContent(
                        entries,
                        this.subtitle,
                        this.timeZone,
                        this.emptyState,
                        this.loadingState,
                        this.itemHeader,
                        this.footer,
                        this.separator,
                        this.bottomBar
                    )
                    // A null key factory leaves entries keyed by position, so inserting an entry
                    // shifts the remembered state of every entry after it.
                    scope.items(
                        entries.size,
                        null,
                        contentType,
                        composableLambdaInstance(-632812321, true, entryContent)
                    )
                }
            }
        } else {
            val entries = this.secondaryEntries
            if (!entries.isEmpty()) {
                val contentType = IndexedContentType(entries, 7)
                // The same list is passed as both items and days, so the last-index check inside
                // CalendarItemContent lands on the final secondary entry.
                val itemContent = CalendarItemContent(
                    entries,
                    this.subtitle,
                    this.timeZone,
                    this.emptyState,
                    this.loadingState,
                    this.itemHeader,
                    this.footer,
                    this.separator,
                    this.bottomBar,
                    entries,
                    this.onDateSelected
                )
                scope.items(
                    entries.size,
                    null,
                    contentType,
                    composableLambdaInstance(-1091073711, true, itemContent)
                )
            } else if (!showFooter) {
                val messageItem = CalendarMessageItem(calendar, 2)
                scope.item(content = composableLambdaInstance(1855187413, true, messageItem))
            }
            // Unlike mode 0, the loading row here comes after the entries instead of replacing
            // them.
            if (showFooter) {
                val loadingItem = CalendarLoadingItem(this.timestamp, 1)
                scope.item(content = composableLambdaInstance(-782155486, true, loadingItem))
            }
        }
        // Every path reaches this call, so the trailing singleton is always the last row of the
        // list.
        scope.item(content = CalendarListSingletons.trailingItem)
    }
}
