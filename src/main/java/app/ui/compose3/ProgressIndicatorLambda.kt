/*
 * Holds every argument of one Snackbar call and repeats that exact call each time it is invoked
 * with a composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

class ProgressIndicatorLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val shape: Shape,
    val startColor: Long,
    val endColor: Long,
    val trackColor: Long,
    val strokeWidth: Float,
    val flags: Int,
    val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedValue: Int) {
        // flags gets bit 0 set by or 1 and goes through V.t_2.o, while changed is passed on
        // unchanged as the last argument.
        Snackbar(
            modifier,
            enabled,
            shape,
            startColor,
            endColor,
            trackColor,
            strokeWidth,
            composer,
            V.t_2.o(flags or 1),
            changed,
        )
    }
}
