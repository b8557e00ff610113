/*
 * Builds the Compose content for NavDetailsServicesActivity. An instance whose kind is not 0 wraps
 * AppTheme around a new kind-0 instance. The kind-0 instance draws ServiceDetailsScreen from the
 * activity's view model. Every invoke first goes through ScreenComposables.themed, then picks the
 * branch by kind.
 */
package app.services.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.bodyfat.ScreenComposables
import androidx.navigation.compose.rememberNavController
import app.login.access.UiCallbackLambda
import app.common.ServiceDetailsScreen
import app.theme.AppTheme
import com.zalnerix.services.ui.activities.NavDetailsServicesActivity

class NavDetailsServicesContent(
    val activity: NavDetailsServicesActivity,
    val kind: Int
) : (Composer, Int) -> Unit {

    @Composable
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The view model is read from the activity on each composition, so the screen
                // always gets the activity's current instance.
                val viewModel = activity.viewModel
                ServiceDetailsScreen(
                    rememberNavController(),
                    viewModel,
                    UiCallbackLambda(13, activity),
                    composer
                )
            }
            else -> {
                // The nested instance is built with kind 0, so it takes the screen branch and the
                // nesting stops after one level.
                AppTheme(
                    composableLambda(composer, 459585609, true, NavDetailsServicesContent(activity, 0)),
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
