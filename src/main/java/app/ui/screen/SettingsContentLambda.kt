/*
 * Holds the full argument set for a TrainingTypeCard call, including the WorkoutData and
 * TextStyle, and replays it against whatever composer invoke receives.
 */
package app.ui.screen

import androidx.compose.runtime.Composer
import V.t_2
import app.bodyfat.TrainingTypeCard
import app.dialog.WorkoutData
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.TextStyle

class SettingsContentLambda(
    val theme: Modifier,
    val state: WorkoutData,
    val title: String,
    val icon: TextStyle,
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
        // changedArg must be a Number or the cast throws, although the value passed on is the
        // captured changed field.
        changedArg.let { it as Number }.toInt()
        // flags gets its lowest bit set before t_2.o, so 4 becomes 5; modifierFlags is passed on
        // unchanged.
        val composerFlags = t_2.o(flags or 1)
        val modifierBits = t_2.o(modifierFlags)
        TrainingTypeCard(
            theme, state, title, icon, subtitle, label, onClick,
            description, onLongClick, contentDescription, onDismiss,
            composer, composerFlags, modifierBits, changed
        )
        return Unit
    }
}
