/*
 * Supplies the Compose body for RewardsActivity. It reads the activity's args through a property
 * delegate and gives RewardNavGraph a new nav controller plus the specific navigation target. The
 * graph's tutorial callbacks are RewardsTutorialOrFinishAction objects: kind 0 starts the tutorial
 * activity and kind 1 finishes this activity.
 */
package app.rewards.nav

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.zalnerix.rewards.activities.RewardsActivity
import navgraph.RewardNavGraph
import app.booking.ui4.BookingComposables

// Kind 0 renders the navigation graph; any other kind wraps kind 0 in the theme.
class RewardsScreenContent(
    val activity: RewardsActivity, val kind: Int
) {
    @Composable
    fun RenderContent() {
        when (kind) {
            0 -> {
                val args by activity.args
                // A null specificNavigation becomes the empty string, so the graph always receives
                // a non-null value.
                val specificNavigation = args.specificNavigation ?: ""
                val nav = rememberNavController()
                RewardNavGraph(
                    navController = nav,
                    specificNavigation = specificNavigation,
                    onInitTutorial = RewardsTutorialOrFinishAction(activity, 0),
                    onEndTutorial = RewardsTutorialOrFinishAction(activity, 1)
                )
            }

            else -> {
                BookingComposables.ThemedContent {
                    // Built with kind 0, so the themed wrapper nests only one level deep.
                    RewardsScreenContent(activity, 0).RenderContent()
                }
            }
        }
    }
}
