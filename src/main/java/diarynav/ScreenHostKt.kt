package diarynav

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.dashboard.HomeViewModel
import com.zalnerix.diary.R

/**
 * The diary tab's navigation host (NavDiaryFragment, ComposeLambda3 kind 28), drawn with the
 * caller's composer: the diary's navigation graph (R.navigation.nav_diary), whose start is the
 * member's dashboard (MainDiaryFragment, idScreenHome) and whose destinations the widgets open.
 */
object ScreenHostKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun diaryNavHost(navController: NavHostController, onEvent: Function1<Any?, Unit>, onTab: Function1<Any?, Unit>, context: Context, homeViewModel: HomeViewModel, composer: Composer, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = { DiaryGraph(context as FragmentActivity) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The graph's host fragment, in a container of its own while the diary tab is shown. */
    @Composable
    private fun DiaryGraph(activity: FragmentActivity) {
        val containerId = rememberSaveable { View.generateViewId() }
        AndroidView(
            factory = { viewContext ->
                FragmentContainerView(viewContext).apply {
                    id = containerId
                    if (activity.supportFragmentManager.findFragmentById(containerId) == null) {
                        activity.supportFragmentManager.beginTransaction()
                            .replace(containerId, NavHostFragment.create(R.navigation.nav_diary))
                            .commit()
                    }
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        DisposableEffect(containerId) {
            onDispose {
                val fragmentManager = activity.supportFragmentManager
                val fragment = fragmentManager.findFragmentById(containerId)
                if (fragment != null && !fragmentManager.isStateSaved) {
                    fragmentManager.beginTransaction().remove(fragment).commit()
                }
            }
        }
    }
}
