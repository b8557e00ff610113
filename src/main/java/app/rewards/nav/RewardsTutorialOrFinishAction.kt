/*
 * Wraps one of two RewardsActivity actions as a no-argument function, so RewardsScreenContent can
 * hand it to the nav graph as a callback; kind 0 opens RewardsTutorialActivity and any other kind
 * finishes the activity.
 */
package app.rewards.nav

import android.content.Intent
import com.zalnerix.rewards.activities.RewardsActivity
//region needs com/zalnerix/rewards/activities/RewardsTutorialActivity.kt
import com.zalnerix.rewards.activities.RewardsTutorialActivity
//endregion

class RewardsTutorialOrFinishAction(
    val activity: RewardsActivity, val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            //region needs com/zalnerix/rewards/activities/RewardsTutorialActivity.kt
            0 -> {
                val intent = Intent(activity, RewardsTutorialActivity::class.java)
                // openBeforeRewards is sent as false, and RewardsActivity is not finished here, so
                // it stays beneath the tutorial.
                intent.putExtra("openBeforeRewards", false)
                activity.startActivity(intent)
            }
            //endregion

            else -> {
                activity.finish()
            }
        }
    }
}
