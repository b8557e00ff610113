/*
 * Captures the arguments of a selection row and replays them when invoked as a composable lambda.
 * Kind 0 calls CalendarWidget.SelectionItem, and any other kind calls
 * ScreenComposables.showInfoDialog with an identical argument list.
 */
package app.dialog

import app.bodyfat.ScreenComposables
import calendar.CalendarWidget
import androidx.compose.runtime.Composer
import V.t_2

class SelectionItemContent(
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val text: String,
    val timeoutMillis: Long,
    val content: Function0<Unit>,
    val changedFlags: Int,
    val changedFlagsExtra: Int,
    val kind: Int,
) : Function2<Composer, Int, Any> {

    override fun invoke(p1: Composer, p2: Int): Any {
        val composer = p1
        // Bit 0 is set on the captured flags before use, so 2 becomes 3; the Int passed to invoke
        // is not consulted.
        val changedFlagsUpdated = t_2.o(changedFlags or 1)
        val text = this.text
        val changedFlagsExtra = this.changedFlagsExtra
        when (kind) {
            0 -> {
                CalendarWidget.SelectionItem(
                    enabled, title, subtitle,
                    text, timeoutMillis,
                    content, composer,
                    changedFlagsUpdated, changedFlagsExtra,
                )
            }

            else -> {
                ScreenComposables.showInfoDialog(
                    enabled, title, subtitle, text,
                    timeoutMillis, content, composer,
                    changedFlagsUpdated, changedFlagsExtra,
                )
            }
        }
        return Unit
    }
}
