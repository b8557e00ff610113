/*
 * Holds every argument of one CalendarScreen call and repeats that call when invoked with a
 * composer. The flag words are the only values altered before the call: flags gets bit 0 set, and
 * paddingTop and paddingBottom go through the same conversion without it. changedBits is passed
 * exactly as stored.
 */
package app.calendar.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.zalnerix.common.entities.api.TimeZoneData
import java.util.Calendar
import kotlin.jvm.internal.Lambda
import runtime.ComposerKt

/**
 * Restart lambda that composes [CalendarScreen] again with the captured arguments.
 */
class CalendarScreenContent(
    val modifier: Modifier,
    val expanded: Boolean,
    val selectedDate: Calendar,
    val showHeader: Boolean,
    val startTime: Long,
    val endTime: Long,
    val maxCount: Int,
    val onSelect: (Any?) -> Unit,
    val onPrevious: () -> Unit,
    val onNext: () -> Unit,
    val onRefresh: (Any?) -> Unit,
    val subtitle: String,
    val logs: List<*>,
    val weeks: List<*>,
    val entries: List<*>,
    val title: String,
    val timeZone: TimeZoneData,
    val topBar: (Any?) -> Unit,
    val bottomBar: (Any?) -> Unit,
    val loadingContent: (Any?) -> Unit,
    val errorContent: (Any?) -> Unit,
    val divider: (Any?) -> Unit,
    val trailingContent: (Any?) -> Unit,
    val state: (Any?) -> Unit,
    val flags: Int,
    val paddingTop: Int,
    val paddingBottom: Int,
    val changedBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is never read; only the stored flag words reach CalendarScreen.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 forces this restarted call to recompose instead of skipping;
        // ComposerKt.updateChangedFlags turns the stored "same" bits into "static" bits, because the captured
        // arguments could not have changed since they were recorded.
        val flags = V.t_2.o(this.flags or 1)
        // Unlike flags, these two words are converted without bit 0 added, so only the first word
        // carries the forced recomposition.
        val paddingTop = V.t_2.o(this.paddingTop)
        val paddingBottom = V.t_2.o(this.paddingBottom)
        CalendarScreen(
            modifier,
            expanded,
            selectedDate,
            showHeader,
            startTime,
            endTime,
            maxCount,
            onSelect,
            onPrevious,
            onNext,
            onRefresh,
            subtitle,
            logs,
            weeks,
            entries,
            title,
            timeZone,
            topBar,
            bottomBar,
            loadingContent,
            errorContent,
            divider,
            trailingContent,
            state,
            composer,
            flags,
            paddingTop,
            paddingBottom,
            this.changedBits
        )
    }
}
