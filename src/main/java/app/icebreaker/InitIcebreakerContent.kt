package app.icebreaker

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import app.icebreaker.navigation.ShowNavigationScreen
import app.ui.theme.ThemedContent
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity

class InitIcebreakerContent(private val activity: InitIcebreakerActivity) {
    @Composable
    operator fun invoke() {
        ThemedContent {
            // The nav controller is remembered per composition, so it survives recomposition; back
            // presses go through the activity dispatcher.
            ShowNavigationScreen(rememberNavController(), BackPressedAction(activity.onBackPressedDispatcher))
        }
    }

}
