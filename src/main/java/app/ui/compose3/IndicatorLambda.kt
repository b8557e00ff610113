/*
 * Replays a progress indicator call from captured arguments. Mode 1 draws LinearProgressIndicator
 * and mode 0 draws CircularProgressIndicator, and both receive the same argument order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class IndicatorLambda private constructor(
    val mode: Int,
    val progress: Float,
    val modifier: Modifier,
    val color: Long,
    val trackColor: Long,
    val strokeCap: Int,
    val changed: Int,
    val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Linear variant. progress is stored as given and mode is fixed at 1.
     */
    constructor(
        progress: Float,
        modifier: Modifier,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        changed: Int,
        flags: Int,
    ) : this(1, progress, modifier, color, trackColor, strokeCap, changed, flags)

    /**
     * Circular variant. strokeWidth is stored in the progress field, so for mode 0 that field
     * holds a width, not a fraction.
     */
    constructor(
        modifier: Modifier,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        changed: Int,
        flags: Int,
    ) : this(0, strokeWidth, modifier, color, trackColor, strokeCap, changed, flags)

    override fun invoke(composer: Composer, changedValue: Int) {
        render(composer, changedValue)
    }

    fun render(composer: Composer, changedValue: Int) {
        // The flags passed on are the captured changed value with bit 0 forced on by or 1, then
        // handed to V.t_2.o.
        val changedFlags = changed
        // Any mode other than 0 takes the linear branch.
        when (mode) {
            0 -> CircularProgressIndicator(
                progress,
                strokeCap,
                V.t_2.o(changedFlags or 1),
                flags,
                color,
                trackColor,
                composer,
                modifier,
            )

            else -> LinearProgressIndicator(
                progress,
                strokeCap,
                V.t_2.o(changedFlags or 1),
                flags,
                color,
                trackColor,
                composer,
                modifier,
            )
        }
    }
}
