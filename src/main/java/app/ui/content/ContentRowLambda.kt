/*
 * Holds the arguments for a ResultKt.ContentRow call and replays them against a composer on
 * invoke, turning two stored integers into the flag words that call takes.
 */
package app.ui.content

import ui.Modifier2
import runtime.Composer
import runtime.ComposerKt
import widgets.ResultKt

class ContentRowLambda(
    val modifier: Modifier2,
    val timeMillis: Long,
    val enabled: Boolean,
    val selected: Boolean,
    val loading: Boolean,
    val expanded: Boolean,
    val visible: Boolean,
    val dismissible: Boolean,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val onDismiss: () -> Unit,
    val label: String,
    val showBadge: Boolean,
    val showDivider: Boolean,
    val badgeCount: Int,
    val titleResId: Int,
    val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // badgeCount, with its lowest bit forced on by or 1, becomes the changed bits, and
        // titleResId becomes the default bits. Neither reaches ContentRow as a row value, and
        // flags is passed through as is.
        val changedBits = ComposerKt.updateChangedFlags(badgeCount or 1)
        val defaultBits = ComposerKt.updateChangedFlags(titleResId)
        ResultKt.ContentRow(
            modifier,
            timeMillis,

            enabled,
            selected,
            loading,
            expanded,
            visible,
            dismissible,
            onClick,
            onLongClick,
            onDismiss,
            label,
            showBadge,
            showDivider,
            composer,
            changedBits,
            defaultBits,
            flags
        )
    }
}
