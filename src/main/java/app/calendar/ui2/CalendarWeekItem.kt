/*
 * Draws a week calendar row in a lazy list. It passes the stored date, open state, events, title,
 * click handler, millisecond range and start and end callbacks to WeekCalendar, with 16dp padding
 * on every side.
 */
package app.calendar.ui2

import calendarview.WeekCalendar
import modifier.BaseModifier
import runtime.UiComposer
import runtime.UiComposerImpl
import java.util.Calendar
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp

class CalendarWeekItem(
    val calendar: Calendar,
    val isOpen: Boolean,
    val events: List<*>,
    val title: String,
    val onClick: (Any?) -> Any?,
    val startMillis: Long,
    val endMillis: Long,
    val onStart: () -> Any?,
    val onEnd: () -> Any?,
) : (LazyItemScope, UiComposer, Int) -> Unit {
    override fun invoke(
        items: LazyItemScope,
        composer: UiComposer,
        changed: Int
    ) {
        // No parameter is compared through the composer, so the caller's mask alone decides
        // skipping. For example, 16 may skip while 17 redraws.
        val dirty = changed
        if ((dirty and 0x51) == 16 && (composer as UiComposerImpl).isSkipping()) {
            (composer as UiComposerImpl).skipToGroupEnd()
        } else {
            WeekCalendar(
                BaseModifier.padding(16f.dp),
                calendar,
                isOpen,
                events,
                title,
                onClick,
                startMillis,
                endMillis,
                onStart,
                onEnd,
                null,
                composer,
                4166,
                0,
                1024
            )
        }
    }
}
