// The calendar's composables that callers reach with the Composer they hold: a booked activity's row
// (BookedActivityScreen restarts it).
package app.calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.training.BookedActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Suppress("UNCHECKED_CAST")
object CalendarWidget {
    /**
     * A booked activity in the calendar: its name over its date and the time from [startMillis] to
     * [endMillis] (HH:mm); a click runs [onAction]. [changed] and [changed1] are the caller's change
     * flags; the row is drawn on each call.
     */
    @JvmStatic
    fun Draw(changed: Int, activity: BookedActivity, startMillis: Long, endMillis: Long, onAction: () -> Unit, composer: Composer, changed1: Int) {
        val hours = SimpleDateFormat("HH:mm", Locale.getDefault())
        val time = hours.format(Date(startMillis)) + " - " + hours.format(Date(endMillis))
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable { onAction() }.padding(16.dp)) {
                Text(activity.activityName, style = MaterialTheme.typography.subtitle1)
                Text(activity.dateProgram + "  " + time, style = MaterialTheme.typography.body2)
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
