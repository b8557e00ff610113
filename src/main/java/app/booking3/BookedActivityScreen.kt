/*
 * Callable that draws a booked activity through CalendarWidget.Draw, passing the activity, time
 * range and callback it was built with.
 */
package app.booking3

import androidx.compose.runtime.Composer
import V.t_2.o as updateChangedFlags
import app.calendar.CalendarWidget
import com.zalnerix.common.entities.api.training.BookedActivity

class BookedActivityScreen(
    private val changed: Int,
    private val activity: BookedActivity,
    private val startMillis: Long,
    private val endMillis: Long,
    private val onAction: () -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit>  {
    override fun invoke(composer: Composer, composerIndex: Int) {
        // Sets the lowest bit of flags before V.t_2.o; the result becomes changed1, while changed
        // passes through as given.
        val flag = V.t_2.o(flags or 1)
        CalendarWidget.Draw(
            changed = changed,
            activity = activity,
            startMillis = startMillis,
            endMillis = endMillis,
            onAction = onAction,
            composer = composer,
            changed1 = flag
        )
    }
}
