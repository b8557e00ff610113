/*
 * Implements a no-argument callback whose behaviour is fixed by kind. Kind 0 builds a fresh
 * NavHostController with graph and Compose navigators, and kinds 1 and 2 both return
 * FileHelper.getFile(context). Every other kind goes to openTarget, which switches on kind again
 * to start a screen or an external app, and invoke then returns Unit. Several kinds share one
 * destination, so the kind number alone does not name a unique screen.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import androidx.core.net.toUri
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import app.center.FileHelper
import app.ui.compose.StringFormatter
import com.zalnerix.activity.ui.activities.RegisterActivity
import com.zalnerix.center.activities.AccountSelectorActivity
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
//region needs com/zalnerix/qr/ui/QrActivity.kt
import com.zalnerix.qr.ui.QrActivity
//endregion
//region needs com/zalnerix/rewards/activities/RewardsTutorialActivity.kt
import com.zalnerix.rewards.activities.RewardsTutorialActivity
//endregion
import com.zalnerix.settings.ui.SettingsActivity

internal class NavigationTargets(private val context: Context, private val kind: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The navigator setup matches NavigationActions kind 0, but here no state is
                // restored, so the controller starts with an empty back stack.
                val controller = NavHostController(context)
                controller.navigatorProvider.addNavigator(NavGraphNavigator(controller.navigatorProvider))
                controller.navigatorProvider.addNavigator(ComposeNavigator())
                return controller
            }

            1 -> {
                return FileHelper.getFile(context)
            }

            2 -> {
                return FileHelper.getFile(context)
            }

            else -> {
                openTarget()
                return Unit
            }
        }
    }

    /**
     * Only kinds other than 0, 1 and 2 get here. Any kind not listed below, 14 for example, opens
     * the rewards tutorial.
     */
    private fun openTarget() {
        val context = context

        when (kind) {
            3 -> {
                StringFormatter.startActivity(context, RegisterActivity::class.java)
            }

            4 -> {
                StringFormatter.startActivity(context, AccountSelectorActivity::class.java)
            }

            // Four separate kinds share the settings screen.
            5, 6, 7, 11 -> {
                StringFormatter.startActivity(context, SettingsActivity::class.java)
            }

            8 -> {
                // The store page is started directly, with no fallback like the one in
                // NavigationActions kind 6.
                context.startActivity(
                    Intent(
                        ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata".toUri(),
                    ),
                )
            }

            9 -> {
                // The APP_EMAIL category selects the device's email app. This is the only branch
                // that adds FLAG_ACTIVITY_NEW_TASK.
                val intent =
                    Intent("android.intent.action.MAIN").apply {
                        addCategory("android.intent.category.APP_EMAIL")
                        addFlags(FLAG_ACTIVITY_NEW_TASK)
                    }

                context.startActivity(intent)
            }

//region needs com/zalnerix/qr/ui/QrActivity.kt
            10, 13 -> {
                StringFormatter.startActivity(context, QrActivity::class.java)
            }
//endregion

            12 -> {
                StringFormatter.startActivity(context, ManualRegisterWeightActivity::class.java)
            }

//region needs com/zalnerix/rewards/activities/RewardsTutorialActivity.kt
            else -> {
                val intent = Intent(context, RewardsTutorialActivity::class.java)
                // openBeforeRewards is always sent as false from this entry point.
                intent.putExtra("openBeforeRewards", false)
                context.startActivity(intent)
            }
//endregion
        }
    }
}
