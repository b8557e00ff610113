/*
 * Captures every argument of a BindingAdapters.K call and replays it whenever invoked with a
 * composer, so the same content is drawn with identical inputs.
 */
package app.ui.screen

import androidx.compose.runtime.Composer
import V.t_2
import app.notification2.BindingAdapters
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ScreenContentLambda(
    val theme: Modifier,
    val startTime: Long,
    val endTime: Long,
    val title: String,
    val subtitle: String,
    val label: String,
    val onClick: Function0<Unit>,
    val description: String,
    val onLongClick: Function0<Unit>,
    val contentDescription: String,
    val onDismiss: Function0<Unit>,
    val flags: Int,
    val modifierFlags: Int,
    val changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        changedArg.let { it as Number }.toInt()
        // The lowest bit of flags is forced on before t_2.o, so 6 becomes 7 and 7 stays 7.
        // modifierFlags goes to t_2.o unchanged, and the stored changed field, not changedArg, is
        // forwarded.
        val composerFlags = t_2.o(flags or 1)
        val modifierBits = t_2.o(modifierFlags)
        BindingAdapters.K(
            theme, startTime, endTime, title, subtitle, label, onClick,
            description, onLongClick, contentDescription, onDismiss,
            composer, composerFlags, modifierBits, changed
        )
        return Unit
    }
}
