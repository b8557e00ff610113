/*
 * Stores one DrawerEntry call's arguments so that invoking it with a Composer repeats that call.
 * The incoming p2 is ignored, changedBits is sent through V.t_2.o with bit 0 set, and defaultBits
 * passes through as is.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

internal class MessageBubbleHost(val modifier: Modifier, val color: Long, val label: String,
                                 val icon: Painter?, val enabled: Boolean, val selected: Boolean,
                                 val checked: Boolean, val onClick: (() -> Unit)?,
                                 val onLongClick: (() -> Unit)?,
                                 val content: (Composer, Int) -> Unit, val changedBits: Int, val defaultBits: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        DrawerEntry(modifier, color, label,
            icon, enabled, selected, checked, onClick, onLongClick, content, p1, V.t_2.o(changedBits or 1), defaultBits)
    }
}
