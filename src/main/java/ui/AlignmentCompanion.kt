// Alignment's companion constants under the names the decompiled layouts read: the real ones.
package ui

import androidx.compose.ui.Alignment

object AlignmentCompanion {
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
