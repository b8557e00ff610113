/*
 * A restart lambda that calls Rows.SettingsRow again with the arguments captured from an earlier
 * call, ignoring the Int it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.rows.Rows

class SettingsRowWrapperComposable(
    val modifier: Modifier,
    val tint: Long,
    val title: String,
    val desc: String,
    val icon: Painter?,
    val toggleOn: Boolean,
    val enabled: Boolean,
    val showExtra: Boolean,
    val extraOn: Boolean,
    val onToggle: () -> Unit,
    val onExtra: () -> Unit,
    val changed: Int,
    val changedRepeat: Int,
    val changed1: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, currentComposer: Int) {
        // Only changed has bit 0 set before passing through V.t_2.o; for example, 6 becomes 7.
        // Under the Compose flag convention, that bit forces the callee to recompose rather than
        // skip. changedRepeat goes through V.t_2.o without that bit, and changed1 is passed as it
        // is.
        Rows.SettingsRow(
            modifier,
            tint,
            title,
            desc,
            icon,
            toggleOn,
            enabled,
            showExtra,
            extraOn,
            onToggle,
            onExtra,
            composer,
            V.t_2.o(changed or 1),
            V.t_2.o(changedRepeat),
            changed1
        )
    }
}
