package app.workout.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks

/**
 * The card of one week of a ZenvoDex program: "Week N" with the trainer, then one line per day
 * with the number of items planned that day. A tap on the card runs [onWeekClicked] with the
 * week. The day items' own actions ([onWeightEntryClicked], [onStrengthRunSetupClicked]) are kept
 * for the item rows; this card draws no item rows. Called with the composer passed by hand
 * ([changed] / [default] are the flags of that call), so the body runs as a composable lambda on it.
 */
@Suppress("UNCHECKED_CAST")
fun WorkoutWeekCard(
    modifier: Modifier?,
    workoutWeek: ZenvoDexWeeks,
    currentDate: TimeZoneData,
    trainer: String,
    onWeekClicked: (Any?) -> Unit,
    onWeightEntryClicked: (Any?) -> Unit,
    onStrengthRunSetupClicked: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val content: @Composable () -> Unit = {
        Card((modifier ?: Modifier).fillMaxWidth().clickable { onWeekClicked(workoutWeek) }) {
            Column(Modifier.padding(16.dp)) {
                Row {
                    Text("Week ${workoutWeek.week}", fontWeight = FontWeight.Bold)
                }
                if (trainer.isNotEmpty()) {
                    Text(trainer)
                }
                for (day in workoutWeek.days) {
                    Text("Day ${day.day}: ${day.itemsInDay.size}")
                }
            }
        }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
