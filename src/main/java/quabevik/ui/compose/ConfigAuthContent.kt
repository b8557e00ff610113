/*
 * Compose content for ConfigQuabevikActivity, written as a Function2 over the Composer and the
 * changed-flags int. An instance with any variant other than SHOW_SCREEN_CODE applies the app
 * theme and hands it a new instance built with SHOW_SCREEN_CODE. That inner instance renders the
 * action screen using colors and callbacks taken from the activity.
 */
package quabevik.ui.compose

import androidx.compose.runtime.Composer
import app.booking.ui4.BookingComposables
import app.lambdas.SwitchLambda
import com.bumptech.glide.e_2
import com.zalnerix.quabevik.ui.activities.ConfigQuabevikActivity
import androidx.compose.runtime.internal.composableLambda
import app.ui.callbacks.ScreenActionHandler
import screens.showActionScreen

class ConfigAuthContent(
    private val activity: ConfigQuabevikActivity,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, helper: Int) {
        when (variant) {
            SHOW_SCREEN_CODE -> {
                // When the masked flags equal 2 and the composer is skipping, the inputs are
                // unchanged and the group is skipped. For example, helper 2 while skipping skips,
                // but helper 3 draws.
                if (helper and 11 != 2 || !composer.skipping) {
                    // The result of e_2.c1 is what the screen receives as navController.
                    val navController = e_2.c1(emptyArray(), composer)
                    showActionScreen(
                        navController = navController,
                        clickable = true,
                        bg = activity.composedProperty.value.customAppRepository.backgroundColor(composer),
                        textColor = activity.composedProperty.value.customAppRepository.textColor(composer),
                        showBack = SwitchLambda(26, activity),
                        doAction = ScreenActionHandler(3, activity),
                        composer = composer,
                        helper = 56,
                        addParams = 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Wraps the screen content in the app theme
                if (helper and 11 != 2 || !composer.skipping) {
                    // The inner content is keyed with a fixed group key and tracking enabled, so
                    // Compose can match it across recompositions.
                    BookingComposables.withTheme(
                        composableLambda(
                            composer,
                            224956602,
                            true,
                            ConfigAuthContent(activity, SHOW_SCREEN_CODE)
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
