/*
 * A restart lambda that calls Helpers.ExerciseItem again with the captured label, checked and
 * enabled state, accent value and toggle callback, ignoring its own Int argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.Helpers

class ToggleItemComposable(
    val label: String,
    val checked: Boolean,
    val enabled: Boolean,
    val accent: Long,
    val onToggle: (Boolean) -> Unit,
    val changed: Int,
    val changedRepeat: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, currentComposer: Int) {
        // changed has bit 0 set before passing through V.t_2.o, while changedRepeat is passed on
        // as it is.
        Helpers.ExerciseItem(
            label,
            checked,
            enabled,
            accent,
            onToggle,
            composer,
            V.t_2.o(changed or 1),
            changedRepeat
        )
    }
}
