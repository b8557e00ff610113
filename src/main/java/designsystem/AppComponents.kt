// The app's toolbar and list text style as ComposeLambda3's contents call them with an explicit
// composer: theme.AppTheme's toolbar (widgets.ToolbarView) and body text style.
package designsystem

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.rewards.ui.ToolbarConfig
import theme.AppTheme

object AppComponents {
    /** The toolbar (config, elevation in dp, modifier, composer, changed, default); bit 2 of `default` keeps its elevation. */
    @JvmStatic
    fun toolbar(config: ToolbarConfig, elevation: Float, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        AppTheme.Toolbar(config, elevation, modifier, composer, changed, default)

    @JvmStatic
    fun textStyle(composer: Composer?): TextStyle = AppTheme.bodyStyle(composer)
}
