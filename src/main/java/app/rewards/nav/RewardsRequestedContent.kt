/*
 * Supplies the Compose body for RewardsRequestedActivity. It reads the activity's args and
 * launching intent extras, gives RewardRequestedNavGraph a new nav controller and the reward's nav
 * key, and finishes the activity when the graph's close callback fires.
 */
package app.rewards.nav

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.zalnerix.rewards.activities.RewardsRequestedActivity
import navgraph.RewardRequestedNavGraph
import app.booking.ui4.BookingComposables

// Kind 0 renders the navigation graph; any other kind wraps kind 0 in the theme.
class RewardsRequestedContent(
    val activity: RewardsRequestedActivity,
    val kind: Int
) {
    @Composable
    fun RenderContent() {
        when (kind) {
            0 -> {
                // Reads the current args value on each run of this block and passes only its
                // rewardRequestedNavKey to the graph.
                val args = activity.args.value
                val nav = rememberNavController()
                val qrId = activity.intent.extras
                // Null or empty extras skip the copy, so nothing is merged when the activity was
                // started without extras.
                if (qrId != null && !qrId.isEmpty) {
                    // Hand the launching intent's extras to the previous back stack entry.
                    nav.previousBackStackEntry?.arguments?.putAll(qrId)
                }
                RewardRequestedNavGraph(
                    navController = nav, rewardRequested = args.rewardRequestedNavKey,
                    onClose = {
                        activity.finish()
                    }
                )
            }

            else -> {
                BookingComposables.ThemedContent {
                    // The inner instance is built with kind 0, so the themed branch runs at most
                    // once and never recurses further.
                    RewardsRequestedContent(activity, 0).RenderContent()
                }
            }
        }
    }
}
