package app.home.compose

import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
//region needs com/zalnerix/chat/ui/fragments/NavChatFragment.java
import com.zalnerix.chat.ui.fragments.NavChatFragment
//endregion
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
//region needs com/zalnerix/diary/ui/NavDiaryFragment.kt
import com.zalnerix.diary.ui.NavDiaryFragment
//endregion

/**
 * Composable destination of a home tab whose screen is a fragment with its own navigation graph:
 * [variant] 1 is the chat tab (NavChatFragment, the conversations), 2 the diary tab
 * (NavDiaryFragment, the home diary). Showing the tab marks its section as the selected one in
 * [menuSection], so the tab bar highlights it.
 */
class MenuSectionComposable(
    private val menuSection: MutableState<*>,
    private val variant: Int,
) : Function3<Any?, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (variant) {
                1 -> {
                    (menuSection as MutableState<Any?>).value = NavCustomMenuSection.CHAT
//region needs com/zalnerix/chat/ui/fragments/NavChatFragment.java
                    FragmentTab(NavChatFragment::class.java)
//endregion
                }
                2 -> {
                    (menuSection as MutableState<Any?>).value = NavCustomMenuSection.HOME
//region needs com/zalnerix/diary/ui/NavDiaryFragment.kt
                    FragmentTab(NavDiaryFragment::class.java)
//endregion
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * Shows a fragment of [fragmentClass] in a container view of its own, added to the activity's
 * fragment manager while the tab is shown and removed when it leaves the composition.
 */
@Composable
private fun FragmentTab(fragmentClass: Class<out Fragment>) {
    val activity = LocalContext.current as FragmentActivity
    val containerId = rememberSaveable { View.generateViewId() }
    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerId
                if (activity.supportFragmentManager.findFragmentById(containerId) == null) {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(containerId, fragmentClass, null)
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
