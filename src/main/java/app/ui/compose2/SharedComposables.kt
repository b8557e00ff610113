// Bridge to the real library API: material3's HorizontalDivider, which the decompiled Kotlin files call
// with an explicit composer; it runs in a composable lambda invoked as (Composer, Int). Also the home's
// My activity screen under the name the home tabs call it.
package app.ui.compose2

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
//region needs app/ui/lambda/ContentHost.kt app/activity/RegisterActivityViewModel.java app/activity/RegisterActivityUiState.java
import app.ui.lambda.ContentHost
//endregion

object SharedComposables {

    /**
     * HorizontalDivider(modifier, thickness, color); bit 2 of [defaults] takes the default colour
     * and bit 4 the default thickness, as the compiled call's default mask does.
     */
    @JvmStatic
    fun divider(modifier: Modifier, color: Long, thickness: Float, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            HorizontalDivider(
                modifier,
                if ((defaults and 4) != 0) DividerDefaults.Thickness else thickness.dp,
                if ((defaults and 2) != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

//region needs app/ui/lambda/ContentHost.kt app/activity/RegisterActivityViewModel.java app/activity/RegisterActivityUiState.java
    /**
     * The My activity tab of the home (app.poll.ui.NavMenuLambda kind 2): the screen
     * MyActivityCalendarActivity shows (app.ui.lambda.ContentHost.TitleBar, the same arguments and
     * default title), titled by the tab.
     */
    @JvmStatic
    fun activityScreen(title: String, closeIcon: Boolean, onBack: () -> Unit, navController: NavHostController, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        ContentHost.TitleBar(title, closeIcon, onBack, navController, modifier, composer, changed, defaults)
//endregion
}
