/*
 * Supplies the Compose body for RewardsTutorialActivity. It reads the settings repository through
 * a delegate, uses the stored rewards setting to decide whether RewardTutorialNavGraph shows the
 * tutorial, and finishes the activity when the graph reports the tutorial finished.
 */
package app.rewards.nav

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.zalnerix.rewards.activities.RewardsTutorialActivity
import navgraph.RewardTutorialNavGraph
import app.api2.SettingsRepository
import app.booking.ui4.BookingComposables

// Kind 0 renders the navigation graph; any other kind wraps kind 0 in the theme.
class RewardsTutorialContent(
    val activity: RewardsTutorialActivity, val kind: Int
) {
    @Composable
    fun RenderContent() {
        when (kind) {
            0 -> {
                val settingsRepo: SettingsRepository by activity.settingsRepository
                val nav = rememberNavController()
                // showTutorial is the negation of isTutorialDone, so a stored true hides the
                // tutorial and false shows it; the setting is read again each time this block
                // runs.
                RewardTutorialNavGraph(
                    navController = nav,
                    showTutorial = !settingsRepo.getRewardsSetting().isTutorialDone,
                    onFinishTutorial = {
                        activity.finish()
                    }
                )
            }

            else -> {
                BookingComposables.ThemedContent {
                    // Built with kind 0, so the theme is applied once around the graph and the
                    // call does not recurse again.
                    RewardsTutorialContent(activity, 0).RenderContent()
                }
            }
        }
    }
}
