package app.util

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import com.zalnerix.home.HomeActivity
import home.tabs.HomeTab

/**
 * Composable content chosen by [kind]. Kind 10: the label of a home bottom bar tab ([first] the
 * HomeTab, [second] the HomeActivity, [third] the selected section's state): the tab's name, in the
 * activity's custom colour when its section is the selected one and in the fixed grey otherwise,
 * as the tab's icon (ScreenLambda kind 10) is tinted.
 */
class ComposeContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            10 -> {
                val tab = first as HomeTab
                val activity = second as HomeActivity
                val selected = third as MutableState<*>
                val body: @Composable () -> Unit = {
                    val color = if (selected.value === tab.tabSection) {
                        activity.colorCustom.value as Color
                    } else {
                        colorResource(2131099774)
                    }
                    Text(tab.tabName, color = color, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                (body as (Composer, Int) -> Unit).invoke(composer, 1)
            }
        }
    }
}
