/*
 * Keeps the arguments for four icon-and-label composables and, on invoke, passes them through
 * render to the one that caseIndex selects. Every target takes the arguments in one fixed order
 * that differs from the field order. That order starts with the adjusted flags, modifierFlags and
 * the two times.
 */
package app.rewards.ui

import androidx.compose.runtime.Composer
import V.t_2.o as updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.ui.buttons.ActionButtons
import app.notification2.BindingAdapters
import app.booking.ui4.BindingAdapter

/**
 * Restart lambda that re-invokes one of four icon-and-label composables, chosen by [caseIndex].
 */
class RouteContent(
    val navState: Modifier,
    val label: String,
    val theme: Painter,
    val startMs: Long,
    val endMs: Long,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val modifierFlags: Int,
    val caseIndex: Int,
) : (Composer, Int) -> Unit {

    /**
     * Only moves enabled ahead of startMs and endMs and forwards to the primary constructor, so
     * both constructors build identical objects.
     */
    constructor(
        navState: Modifier,
        label: String,
        theme: Painter,
        enabled: Boolean,
        startMs: Long,
        endMs: Long,
        onClick: () -> Unit,
        changedFlags: Int,
        modifierFlags: Int,
        caseIndex: Int,
    ) : this(navState, label, theme, startMs, endMs, enabled, onClick, changedFlags, modifierFlags, caseIndex)

    fun render(composer: Composer, changed: Int) {
        // Bit 0 of changedFlags is forced on, so 8 becomes 9, while modifierFlags goes through
        // unchanged.
        val updatedFlags = V.t_2.o(changedFlags or 1)
        // Values 0 to 2 pick a specific composable. Every other value, including negatives,
        // reaches IconLabelCard.
        when (caseIndex) {
            0 -> ActionButtons.IconLabelButton(updatedFlags, modifierFlags, startMs, endMs, composer, navState, theme, label, onClick, enabled)
            1 -> ActionButtons.IconLabelChip(updatedFlags, modifierFlags, startMs, endMs, composer, navState, theme, label, onClick, enabled)
            2 -> BindingAdapter.IconLabelTile(updatedFlags, modifierFlags, startMs, endMs, composer, navState, theme, label, onClick, enabled)
            else -> BindingAdapters.IconLabelCard(updatedFlags, modifierFlags, startMs, endMs, composer, navState, theme, label, onClick, enabled)
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        render(composer, changed)
    }
}
