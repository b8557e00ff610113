/*
 * Draws a poll card for the polls list: rewardsPoll is the entry that callers reach with an
 * explicit Composer, and it runs the private card composable in that composer. The card draws
 * nothing without a poll item, and uses the poll's own title when the given one is blank. It names
 * the points only when the rewards setting has its member programme on and a positive count.
 * Colours arrive as packed longs and become Compose colours, with zero meaning unspecified.
 */
package history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.api.reward.RewardsAppSetting

/**
 * The poll about the member's center in the polls list (PollContentLambda2, PollType.OUR_CENTER):
 * a card with the poll's title, the points the center's rewards give for answering a services poll
 * (when its member programme is on), the answer button ([onClick], in the center's colours) and the
 * close button ([onDismiss]).
 */
object CalendarWidget {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rewardsPoll(
        title: String?,
        item: PollDataItem?,
        onClick: () -> Unit,
        onSubmit: () -> Unit,
        onDismiss: () -> Unit,
        setting: RewardsAppSetting?,
        primary: Long,
        secondary: Long,
        composer: Composer,
        changed: Int,
    ) {
        // A composable lambda is callable as a (Composer, Int) function, so the cast lets this
        // plain function run the card inside the given composer with changed flag 1.
        val content: @Composable () -> Unit = { RewardsPollCard(title, item, onClick, onDismiss, setting, primary, secondary) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * Zero means no colour, so the theme's default applies; any other long is read as Color's
     * packed bits, so Color.White.value passed in draws white.
     */
    private fun packed(color: Long): Color = if (color == 0L) Color.Unspecified else Color(color.toULong())

    @Composable
    private fun RewardsPollCard(
        title: String?,
        item: PollDataItem?,
        onClick: () -> Unit,
        onDismiss: () -> Unit,
        setting: RewardsAppSetting?,
        primary: Long,
        secondary: Long,
    ) {
        if (item == null) return
        // Points are 0 when the setting is null, its member programme is off, or it holds no
        // count, and 0 selects the default header text below.
        val points = setting?.takeIf { it.isActivePollMemberProgram }?.pointsPollMemberServices ?: 0
        Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Column(Modifier.padding(16.dp)) {
                // A null or blank title falls back to the item's own title.
                Text(title?.takeIf { it.isNotBlank() } ?: item.tittle, style = MaterialTheme.typography.titleMedium, color = packed(primary))
                Spacer(Modifier.height(8.dp))
                Text(
                    if (points > 0) stringResource(R.string.poll_header_member_desc, points) else stringResource(R.string.poll_header_member_desc_default),
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(12.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = packed(primary), contentColor = packed(secondary))) {
                        Text(stringResource(R.string.poll_vote))
                    }
                    TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
                }
            }
        }
    }
}
