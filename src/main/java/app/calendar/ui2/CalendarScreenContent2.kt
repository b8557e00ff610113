/*
 * Holds every argument of a CalendarScreenContent call, plus its two changed-flag words and its
 * default flags, so the call can be replayed later as a (Composer, Int) function on whichever
 * composer invokes it.
 */
package app.calendar.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.util.Calendar
import runtime.ComposerKt

class CalendarScreenContent2(
    private val modifier: Modifier,
    private val calendar: Calendar,
    private val showHeader: Boolean,
    private val items: List<Any>,
    private val title: String,
    private val onItemClick: (Any) -> Unit,
    private val startMillis: Long,
    private val endMillis: Long,
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val state: CalendarScreenState,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int passed in is ignored; the flags come from the stored fields.
     */
    override fun invoke(
        composer: Composer,
        unused: Int,
    ) {
        // The value 1 is ORed into the first word before V.t_2.o, so a stored value of 0 becomes 1
        // and 6 becomes 7.
        val updatedFlags = V.t_2.o(changedFlags or 1)
        // The second flag word is only passed through ComposerKt.updateChangedFlags, without the forced bit;
        // only the first word carries that bit.
        val updatedFlags2 = V.t_2.o(changedFlags2)

        CalendarScreenContent(
            modifier,
            calendar,
            showHeader,
            items,
            title,
            onItemClick,
            startMillis,
            endMillis,
            onBack,
            onRetry,
            state,
            composer,
            updatedFlags,
            updatedFlags2,
            defaultFlags,
        )
    }
}
