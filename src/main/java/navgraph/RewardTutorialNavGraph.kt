package navgraph

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation2.AppNavGraph
import app.navigation4.TutorialDestinations

/**
 * The rewards tutorial: the intro screen first while the tutorial is still to be done, else straight
 * to the tutorial pages. The graph is AppNavGraph's tutorial kind; leaving its last screen runs
 * onFinishTutorial.
 */
@Composable
fun RewardTutorialNavGraph(navController: NavHostController, showTutorial: Boolean, onFinishTutorial: () -> Unit) {
    val start = if (showTutorial) TutorialDestinations.initRewardsTutorialRoute else TutorialDestinations.rewardsTutorialRoute
    NavHost(navController, start.route) {
        AppNavGraph(navController, onFinishTutorial, 2).invoke(this)
    }
}
