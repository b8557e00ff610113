package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.rewards.ui.ToolbarConfig
import design.DesignSystem
import theme.AppTheme

/**
 * The screen header pieces the decompiled lists call with the Composer they hold: the toolbar from
 * its config and the theme's header and body text styles.
 */
object ResultKt {
    /** The toolbar (config, elevation in dp, modifier, composer, changed, default), as DesignSystem.Toolbar. */
    @JvmStatic
    fun headerText(config: ToolbarConfig, elevation: Number, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        DesignSystem.Toolbar(config, elevation, modifier, composer, changed, default)

    /** A header's text: the theme's title style. */
    @JvmStatic
    fun headerTextStyle(composer: Composer?): TextStyle = AppTheme.titleStyle(composer)

    /** Body text: the theme's body style. */
    @JvmStatic
    fun bodyTextStyle(composer: Composer?): TextStyle = AppTheme.bodyStyle(composer)
}
