/*
 * Captures every argument of a SelectorContent call and replays that call when invoked with a
 * composer, so the same call can run again later with identical values.
 */
package app.mytraining.ui

import androidx.compose.runtime.Composer
import V.t_2
import components.SelectorContent
import kotlin.jvm.internal.Lambda

class SelectorContentWrapper(
    val enabled: Boolean,
    val action: Function0<Unit>,
    val label: String,
    val width: Int,
    val height: Int,
    val startColor: Long,
    val endColor: Long,
    val onChange: Function1<Any, Unit>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is ignored. Instead, the stored changedFlags with bit 1
        // forced on goes through t_2.updateChangedFlags, and defaultFlags is passed unchanged.
        val updatedChangeMask = t_2.updateChangedFlags(changedFlags or 1)
        SelectorContent(
            enabled = enabled,
            action = action,
            label = label,
            width = width,
            height = height,
            startColor = startColor,
            endColor = endColor,
            onChange = onChange,
            composer = composer,
            updatedChangeMask,
            defaultFlags
        )
    }
}
