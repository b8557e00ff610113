package homescreen

import androidx.compose.runtime.Composable
import app.home.compose.HomeContentLambda
import com.zalnerix.home.HomeActivity

/**
 * The home screen of [HomeActivity]: the tabbed home content inside the app theme.
 */
@Composable
fun HomeScreen(activity: HomeActivity) {
    HomeContentLambda(activity, 1).invoke()
}
