/*
 * Replays a ToggleState call with its stored arguments, setting bit 0 of changedBits before
 * V.t_2.o and ignoring the incoming p2.
 */
package app.ui3

import androidx.compose.runtime.Composer

internal class ToggleStateUpdater(val state: ToggleItem, val enabled: Boolean,
                                  val onChange:((Boolean) -> Unit)?, val checked:Boolean, val color: Long,
                                  val changedBits: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ToggleState(state, enabled, onChange, checked, color, p1, V.t_2.o(changedBits or 1))
    }
}
