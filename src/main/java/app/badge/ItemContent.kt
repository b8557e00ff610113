/*
 * Re-invokes CalendarWidget.ItemRow with the arguments captured at construction, so the same row
 * can be composed again from the stored values.
 */
package app.badge

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.calendar.widget.CalendarWidget
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.ComposerKt

class ItemContent(
    private val modifier: Modifier,
    private val title: String,
    private val iconRes: Int,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is unused; the stored flags get their lowest bit set before
        // updateChangedFlags, so 6 becomes 7.
        val nextChanged = ComposerKt.updateChangedFlags(changedFlags or 1)
        CalendarWidget.ItemRow(
            modifier = modifier,
            title = title,
            iconRes = iconRes,
            selected = selected,
            onClick = onClick,
            composer = composer,
            changed = nextChanged,
            defaultFlags = defaultFlags
        )
    }
}
