package app.icebreaker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.bodyfat.ScreenComposables
import androidx.navigation.compose.rememberNavController
import app.icebreaker.navigation.ShowNavigationScreen
import app.ui.theme.ThemedContent
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity

class InitIcebreakerContent(private val activity: InitIcebreakerActivity, private val kind: Int = 1) : (Composer, Int) -> Unit {
    // Its compiled form takes the composer as the runtime's call below does: another JVM name keeps them apart.
    @JvmName("content")
    @Composable
    operator fun invoke() {
        ThemedContent {
            // The nav controller is remembered per composition, so it survives recomposition; back
            // presses go through the activity dispatcher.
            ShowNavigationScreen(rememberNavController(), BackPressedAction(activity.onBackPressedDispatcher))
        }
    }

    /** The activity's content as the runtime calls it (the activity wraps it with the key it gives). */
    override fun invoke(composer: Composer, changed: Int) = ScreenComposables.themed(composer) { this() }
}
