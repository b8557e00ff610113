// The design system's pieces the decompiled screens call with the Composer they hold: the app's
// toolbar from its config and the theme's text styles (the ones theme.AppTheme reads).
package design

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.rewards.ui.ToolbarConfig
import theme.AppTheme

object DesignSystem {
    /** The toolbar (config, elevation in dp, modifier, composer, changed, default); bit 2 of `default` keeps its elevation. */
    @JvmStatic
    fun Toolbar(config: ToolbarConfig, elevation: Number, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        AppTheme.Toolbar(config, elevation.toFloat(), modifier, composer, changed, default)

    @JvmStatic
    fun toolbar(config: ToolbarConfig, elevation: Number, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) =
        Toolbar(config, elevation, modifier, composer, changed, default)

    @JvmStatic
    fun titleTextStyle(composer: Composer?): TextStyle = AppTheme.titleStyle(composer)

    /** A card's title: the theme's subtitle style. */
    @JvmStatic
    fun cardTitleStyle(composer: Composer?): TextStyle = AppTheme.subtitleStyle(composer)

    @JvmStatic
    fun bodyStyle(composer: Composer?): TextStyle = AppTheme.bodyStyle(composer)

    //region needs design/TermsScreen.kt
    /**
     * The terms step of the login (TermsConditionsFragment, ScreenContent kind 7): [onBack] leaves it,
     * [onNavigate] gets the login's next step (a navigation.NavigationTarget) once the choices are sent.
     * Bit 4 of [default] leaves [modifier] at its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun termsScreen(onBack: () -> Any?, onNavigate: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            TermsScreen(onBack, onNavigate, if (default and 4 != 0) Modifier else modifier ?: Modifier)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
    //endregion
}
