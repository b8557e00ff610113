/*
 * Re-runs the body measures screen composable with the values captured at construction, as a
 * two-argument lambda whose first argument is the composer.
 */
package app.ui.compose5

import V.t_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bodyfat.ScreenComposables
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls [ScreenComposables.showBodyMeasures] again with the captured arguments.
 */
class ComposeLayoutSettings(
    val modifier: Modifier,
    val lineHeight: Long,
    val maxLines: Int,
    val onPrimary: Long,
    val onSecondary: Boolean,
    val onAction: () -> Unit,
    val color: () -> Unit,
    val flags: Function3<*, *, *, *>,
    val extraFlags: Int,
    val enabled: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(arg1Any: Any?, arg2Any: Any?) {
        val composer = arg1Any as Composer
        // The second argument is ignored; only extraFlags, with its lowest bit set, goes through
        // t_2.o, and every other captured value is forwarded as stored.
        val mainFlags = t_2.o(extraFlags or 1)
        ScreenComposables.showBodyMeasures(
            modifier,
            lineHeight,
            maxLines,
            onPrimary,
            onSecondary,
            onAction,
            color,
            flags,
            composer,
            mainFlags,
            enabled
        )
    }
}
