/*
 * Captures the arguments for a renderScreen call, including the CalendarWeekViewModel, and replays
 * that call with the Composer supplied on each invocation.
 */
package app.schedule

import androidx.compose.runtime.Composer
import runtime.ComposerKt.updateChangedFlags
import androidx.compose.ui.Modifier
import app.booking.ui4.renderScreen
import app.calendar.week.CalendarWeekViewModel

class ScreenContentRenderer(
    private val modifier: Modifier,
    private val isCompact: Boolean,
    private val viewModel: CalendarWeekViewModel,
    private val tint: Long,
    private val columns: Int,
    private val showLabels: Boolean,
    private val items: List<*>,
    private val onItemSelected: (Any?) -> Unit,
    private val enabled: Boolean,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    /**
     * The stored changed flags are ORed with 1 and passed through V.t_2.o. The default mask is
     * passed unchanged after the composer.
     */
    override fun invoke(composer: Composer, index: Int) {
        renderScreen(
            modifier,
            isCompact,
            viewModel,
            tint,
            columns,
            showLabels,
            items,
            onItemSelected,
            enabled,
            composer,
            V.t_2.o(changed or 1),
            default,
        )
    }
}
