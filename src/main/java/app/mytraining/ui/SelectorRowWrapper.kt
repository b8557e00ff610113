/*
 * Stores the enabled flag, value and change flags for a SelectorRow call and replays that call
 * when invoked with a composer.
 */
package app.mytraining.ui

import androidx.compose.runtime.Composer
import V.t_2
import kotlin.jvm.internal.Lambda
import widgets.SelectorRow

class SelectorRowWrapper(
    val changedFlags: Int,
    val value: Long,
    val enabled: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is unused, and changedFlags with bit 1 set goes through
        // t_2.updateChangedFlags instead.
        val updatedChangeMask = t_2.updateChangedFlags(changedFlags or 1)
        SelectorRow(
            enabled = enabled,
            value = value,
            composer = composer,
            updatedChangeMask
        )
    }
}
