/*
 * Draws the services screen for ServicesActivity. A non-zero kind wraps AppTheme around a new
 * kind-0 instance. Kind 0 shows ServiceScreen with a remembered nav controller, the primary and
 * secondary values from the view model's style, and two callbacks bound to the activity.
 */
package app.services.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.bodyfat.ScreenComposables
import androidx.navigation.compose.rememberNavController
import app.lifecycle.MultiActionLambda
import app.login.access.UiCallbackLambda
import app.theme.AppTheme
import com.zalnerix.services.ui.activities.ServicesActivity

/**
 * Content of [ServicesActivity], selected by [kind].
 */
class ServicesActivityContent(
    val activity: ServicesActivity,
    val kind: Int
) : (Composer, Int) -> Unit {

    @Composable
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // rememberNavController keeps the same controller across recompositions of this
                // branch, so navigation state is not reset when the screen redraws.
                val navController = rememberNavController()
                ServiceScreen(
                    navController,
                    activity.viewModel.style.primary(composer),
                    activity.viewModel.style.secondary(composer),
                    MultiActionLambda(7, activity),
                    UiCallbackLambda(14, activity),
                    composer,
                    8
                )
            }
            else -> {
                // The inner instance uses kind 0, so the theme is applied once around
                // ServiceScreen.
                AppTheme(
                    composableLambda(composer, -1452768889, true, ServicesActivityContent(activity, 0)),
                    composer,
                    6
                )
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) = ScreenComposables.themed(composer) {
        renderContent(composer, changed)
    }
}
