/*
 * Opens the rewards area when invoked. An unlocked user goes to RewardsActivity, and anyone else
 * goes to RewardsTutorialActivity with openBeforeRewards set.
 */
package app.rewards3

import android.content.Context
import android.content.Intent
import app.navigation4.RewardsDestinations
import com.zalnerix.rewards.activities.RewardsActivity
import com.zalnerix.rewards.activities.RewardsTutorialActivity

class RewardsLauncher(
    val context: Context,
    val mode: Int,
    val rewardsUnlocked: Boolean
) : Function0<Unit> {
    /**
     * As a Function0, the launcher can be passed wherever a no-argument callback is expected;
     * invoke only delegates to startScreen.
     */
    override fun invoke() {
        startScreen()
    }

    fun startScreen() {
        // Mode 0 asks RewardsActivity to open the referrals route, and every other mode passes an
        // empty specificNavigation. The tutorial intent is identical in both branches.
        when (mode) {
            0 -> {
                if (rewardsUnlocked) {
                    Intent(context, RewardsActivity::class.java).apply {
                        putExtra("specificNavigation", RewardsDestinations.referralsRoute.route)
                        context.startActivity(this)
                    }
                } else {
                    Intent(context, RewardsTutorialActivity::class.java).apply {
                        putExtra("openBeforeRewards", true)
                        context.startActivity(this)
                    }
                }
            }

            else -> {
                if (rewardsUnlocked) {
                    Intent(context, RewardsActivity::class.java).apply {
                        putExtra("specificNavigation", "")
                        context.startActivity(this)
                    }
                } else {
                    Intent(context, RewardsTutorialActivity::class.java).apply {
                        putExtra("openBeforeRewards", true)
                        context.startActivity(this)
                    }
                }
            }
        }
    }
}
