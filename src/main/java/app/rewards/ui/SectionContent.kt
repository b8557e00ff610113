/*
 * Stores every argument of a toggle section and, when invoked with a Composer, calls
 * SectionComposables.ToggleSection with them in the same order.
 */
package app.rewards.ui

import androidx.compose.runtime.Composer
import V.t_2.o as updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.sections.SectionComposables

class SectionContent(
    val viewState: Modifier,
    val visible: Boolean,
    val selected: Boolean,
    val title: String,
    val timeoutMs: Long,
    val count: Int,
    val onSelect: (Any?) -> Unit,
    val flags: Int,
    val extraFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // flags gets bit 0 forced on, so 4 becomes 5, while extraFlags is passed as is.
        SectionComposables.ToggleSection(
            viewState,
            visible,
            selected,
            title,
            timeoutMs,
            count,
            onSelect,
            composer,
            V.t_2.o(flags or 1),
            extraFlags
        )
    }
}
