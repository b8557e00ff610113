/*
 * Compose content for SettingsAuthValidatorActivity, using the same two-level pattern. An instance
 * whose variant is not SHOW_SCREEN_CODE applies the app theme and passes a SHOW_SCREEN_CODE
 * instance as its content. The inner instance renders the validator screen with colors, the TOTP
 * flag and callbacks drawn from the activity.
 */
package quabevik.ui.compose

import androidx.compose.runtime.Composer
import app.booking.ui4.BookingComposables
import app.lambdas.SwitchLambda
import com.bumptech.glide.e_2
import com.zalnerix.quabevik.ui.activities.SettingsAuthValidatorActivity
import androidx.compose.runtime.internal.composableLambda
import app.ui.callbacks.ScreenActionHandler
import screens.showSettingsValidatorScreen

class SettingsValidatorContent(
    private val activity: SettingsAuthValidatorActivity,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, helper: Int) {
        when (variant) {
            SHOW_SCREEN_CODE -> {
                // Drawing is skipped only when the masked flags equal 2 and the composer is
                // skipping. For example, helper 2 while skipping skips, but helper 6 draws.
                if (helper and 11 != 2 || !composer.skipping) {
                    val navController = e_2.c1(emptyArray(), composer)
                    // Only bg reads from this local, while textColor and totpEnabled read
                    // activity.composedProperty.value again.
                    val settingsRepository = activity.composedProperty.value
                    // totpEnabled comes from the stored member permissions at composition time. A later
                    // settings change only shows after the screen recomposes.
                    showSettingsValidatorScreen(
                        navController = navController,
                        bg = settingsRepository.customAppRepository.backgroundColor(composer),
                        textColor = activity
                            .composedProperty.value.customAppRepository.textColor(composer),
                        totpEnabled = activity.composedProperty.value.getMemberPermission().isEnabledTOTP2FA,
                        showBack = SwitchLambda(27, activity),
                        listener = ScreenActionHandler(4, activity),
                        composer = composer,
                        helper = 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Wraps the screen content in the app theme
                if (helper and 11 != 2 || !composer.skipping) {
                    // The fixed key and tracking flag let Compose match this inner content across
                    // recompositions.
                    BookingComposables.withTheme(
                        composableLambda(
                            composer,
                            948487122,
                            true,
                            SettingsValidatorContent(activity, SHOW_SCREEN_CODE)
                        ),
                        composer,
                        6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        /**
         * Selects the screen-drawing branch, while any other value selects the theme wrapper.
         */
        const val SHOW_SCREEN_CODE = 0
    }
}
