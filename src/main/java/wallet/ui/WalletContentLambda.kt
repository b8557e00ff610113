/*
 * A two-argument composable body whose branch depends on id. Any id other than 0 wraps a fresh
 * id-0 instance in a composable lambda and passes it to WalletTheme. Id 0 renders WalletScreen, so
 * the outer instance draws the theme and the inner one draws the screen for the same activity.
 */
package wallet.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.api2.SettingsRepository
import app.booking.ui4.BookingComposables
import app.notification2.BindingAdapters
import com.bumptech.glide.e_2
import com.zalnerix.wallet.activity.WalletComposeActivity
import navigation.AppNavigator
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.composableLambda

internal class WalletContentLambda(
    private val activity: WalletComposeActivity, private val id: Int
) : Lambda<Any>(2),
    (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        when (id) {
            0 -> {
                val `$this$WalletTheme` = p1 as Composer
                // If the flags masked with 0x000B equal 2 and the composer is skipping, the group
                // is skipped and the screen is not built.
                if ((p2 as Number).toInt() and 0x000B == 2 && `$this$WalletTheme`.skipping) {
                    `$this$WalletTheme`.skipToGroupEnd()
                    return Unit
                }
                val modifier = e_2.c1(
                    arrayOf<AppNavigator>(),
                    `$this$WalletTheme`
                )
                // The Context comes from LocalContext in the current composition, not from the
                // activity field.
                val context = `$this$WalletTheme`.consume(LocalContext) as Context
                // True when the tutorial is marked done or is not active, so an inactive but
                // unfinished tutorial still gives true.
                val tutorialDone = (activity.settingsRepository.value as SettingsRepository).getTutorial()
                    .isTutorialDone || !(activity.settingsRepository.value as SettingsRepository).getTutorial()
                    .isActiveTutorial
                WalletScreen(
                    modifier,
                    context,
                    tutorialDone,
                    `$this$WalletTheme`,
                    72
                )
            }

            else -> {
                val `$this$WalletTheme` = p1 as Composer
                if ((p2 as Number).toInt() and 0x000B == 2 && `$this$WalletTheme`.skipping) {
                    `$this$WalletTheme`.skipToGroupEnd()
                    return Unit
                }
                BookingComposables.WalletTheme(
                    composableLambda(`$this$WalletTheme`, -1654970364, true, WalletContentLambda(activity, 0)), `$this$WalletTheme`, 6
                )
            }
        }
        return Unit
    }
}
