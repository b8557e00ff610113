/*
 * Calls one of two composables with the same captured arguments and the composer passed to invoke,
 * choosing between them by kind.
 */
package ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import calendar.CalendarWidget
import app.bodyfat.ScreenComposables

class PanelContentLambda(
    private val modifier: Modifier, private val max: Int, private val starSize: Long,
    private val content: (Int) -> Unit, private val changed: Int, private val default: Int,
    private val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // p2 is ignored; changed gets its lowest bit set, while default passes as is.
        val changed1 = V.t_2.o(changed or 0x1)
        // kind 0 picks StarRating; any other value picks CalendarWidget.Content.
        when (kind) {
            0 -> ScreenComposables.StarRating(modifier, max, starSize, content, p1, changed1, default)
            else ->
            CalendarWidget.Content(modifier, max, starSize, content, p1, changed1, default)
        }
    }
}
