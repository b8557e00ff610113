/*
 * Builds a composable lambda that draws one diary activity either as a summary or as a card,
 * choosing by list position. Both forms get the same activity, time zone, color and click
 * callback.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.home.DiaryActivityData
import app.booking.ui4.BookingComposables

object DiaryBlockContent {

    /**
     * The returned lambda captures every argument, and a negative position also takes the card
     * branch.
     */
    operator fun invoke(item: DiaryActivityData,
                        timeZone: TimeZoneData,
                        color: Color,
                        onClickActivity: (Any?) -> Unit,
                        position: Int) = @Composable {
        // position 0 shows the summary block, any other the card
        if (position == 0) {
            BookingComposables.DiaryActivitySummary(
                diaryActivity = item,
                timeZone = timeZone,
                color = color,
                onClickActivity = onClickActivity
            )
        } else {
            // The card takes the same click callback, passed under the name onClickBookingService.
            BookingComposables.DiaryActivityCard(
                diaryActivity = item,
                timeZone = timeZone,
                color = color,
                onClickBookingService = onClickActivity
            )
        }
    }
}
