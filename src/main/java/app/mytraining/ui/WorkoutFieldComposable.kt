/*
 * Wraps a WorkoutTextField call as a (Composer, Int) function object so it can be passed as
 * composable content. Every argument is captured at construction and forwarded with the composer
 * supplied on each call.
 */
package app.mytraining.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.notification2.WorkoutTextField

class WorkoutFieldComposable(
    private val leadingIcon: () -> Unit,
    private val labelRes: Int,
    private val hintRes: Int,
    private val text: String,
    private val enabled: Boolean,
    private val duration: Long,
    private val delay: Long,
    private val onValueChange: (Any?) -> Unit,
    private val trailingIcon: () -> Unit,
    private val prefix: () -> Unit,
    private val suffix: () -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The flags come from the captured values, not from the int argument. The first word gets its
     * lowest bit set before V.t_2.o, the second goes to V.t_2.o as stored, and defaultFlags pass
     * as captured.
     */
    override operator fun invoke(composer: Composer, int: Int) {
        WorkoutTextField(
            leadingIcon = leadingIcon,
            labelRes = labelRes,
            hintRes = hintRes,
            text = text,
            enabled = enabled,
            duration = duration,
            delay = delay,
            onValueChange = onValueChange,
            trailingIcon = trailingIcon,
            prefix = prefix,
            suffix = suffix,
            composer = composer,
            V.t_2.o(changedFlags or 1),
            V.t_2.o(changedFlags2),
            defaultFlags
        )
    }
}
