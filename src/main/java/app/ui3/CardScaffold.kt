/*
 * Holds every argument of one CalendarContainer call so the call can be repeated later with only a
 * Composer; each invoke forwards the stored values unchanged except the changed flags.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class CardScaffold(val modifier: Modifier, val enabled: Boolean,
                            val onClick: (() -> Unit)?, val onLongClick: (() -> Unit)?,
                            val selected:Boolean, val shape: v.y_2, val elevation: Float,
                            val colors: State<*>,
                            val content: (Composer, Int) -> Unit, val changedBits: Int,
                            val resetBits: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
      // Bit 0 of changedBits is always forced on before it goes through V.t_2.o, and the incoming
      // p2 is ignored.
      CalendarContainer(modifier, enabled, onClick, onLongClick, selected, shape, elevation, colors,
          content, p1, V.t_2.o(changedBits or 1), resetBits)
    }
}
