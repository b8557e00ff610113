/*
 * Stores every argument of a ContentHost.ComposeRow call so the call can be replayed later as a
 * function that takes a Composer. On invoke it recomputes two flag words and forwards the stored
 * values, followed by the given composer, in one fixed order.
 */
package app.ui.content

import ui.Modifier2

import runtime.Composer
import runtime.ComposerKt

import host.ContentHost

class ComposeRowWrapper(
    val modifier: Modifier2,
    val timeMillis: Long,
    val enabled: Boolean,
    val selected: Boolean,
    val loading: Boolean,
    val expanded: Boolean,
    val visible: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onDismiss: () -> Unit,
    val label: String,
    val badgeCount: Int,
    val columns: Int,
    val padding: Int,
    val showBadge: Boolean,
    val showDivider: Boolean,
    val dismissible: Boolean,
    val content: Function2<Composer, Int, Unit>,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // ORing in 1 sets the lowest bit before updateChangedFlags runs, whatever changedFlags
        // holds. For example, changedFlags 6 becomes 7.
        val changedBits = ComposerKt.updateChangedFlags(changedFlags or 1)
        val defaultBits = ComposerKt.updateChangedFlags(changedFlags2)
        // defaultFlags is forwarded unchanged after the two recomputed words.
        ContentHost.ComposeRow(
            modifier,
            timeMillis,
            enabled,
            selected,
            loading,
            expanded,
            visible,
            onClick,
            onLongClick,
            onDismiss,
            label,
            badgeCount,
            columns,
            padding,
            showBadge,
            showDivider,
            dismissible,
            content,
            composer,
            changedBits,
            defaultBits,
            defaultFlags
        )
    }
}
