/*
 * Composes ContentHost when caseIndex is 0 and CalendarWidget for any other index, passing both
 * the same content, footer and composer.
 */
package app.datepicker

import androidx.compose.runtime.Composer
import V.t_2
import app.calendar.CalendarWidget
import app.layout.ContentHost

class ScreenContentWrapper(
    val content: () -> Unit,
    val footer: () -> Unit,
    val flags: Int,
    private val caseIndex: Int,
    ) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        if (caseIndex == 0) {
            // flags or 1 sets the lowest bit, so 4 becomes 5 and 5 stays 5.
            ContentHost(
                content,
                footer,
                p1,
                t_2.o(flags or 1)
            )
        } else {
            CalendarWidget(
                this.content,
                this.footer,
                p1,
                t_2.o(flags or 1)
            )
        }
    }
}
