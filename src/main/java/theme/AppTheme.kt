// The app theme (BookingComposables' MaterialTheme) and the theme's pieces the decompiled screens
// read with the Composer they hold (text styles, the dropdown item, the toolbar): each a composable
// lambda invoked with that composer over the library's or the app's composable.
package theme

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.booking.ui4.BookingComposables
import app.rewards.ui.ToolbarConfig
import widgets.ToolbarView

@Suppress("UNCHECKED_CAST")
object AppTheme {
    /** (content lambda, composer, changed), as the decompiled screens call it. */
    @JvmStatic
    fun ThemedContent(content: Any?, composer: Composer?, changed: Int) = BookingComposables.ThemedContent(content, composer, changed)

    @Composable
    operator fun invoke(content: @Composable () -> Unit) = BookingComposables.ThemedContent(content)

    /** The theme's title, body, headline and subtitle text styles. */
    @JvmStatic
    fun titleStyle(composer: Composer?): TextStyle = read(composer) { MaterialTheme.typography.h6 }

    @JvmStatic
    fun bodyStyle(composer: Composer?): TextStyle = read(composer) { MaterialTheme.typography.body1 }

    @JvmStatic
    fun headlineStyle(composer: Composer?): TextStyle = read(composer) { MaterialTheme.typography.h5 }

    @JvmStatic
    fun subtitleStyle(composer: Composer?): TextStyle = read(composer) { MaterialTheme.typography.subtitle1 }

    @JvmStatic
    fun captionStyle(composer: Composer?): TextStyle = read(composer) { MaterialTheme.typography.caption }

    @JvmStatic
    fun labelStyle(composer: Composer?): TextStyle = read(composer) { MaterialTheme.typography.body2 }

    /** A section's title (changed, composer, title), in the theme's title style. */
    @JvmStatic
    fun SectionTitle(changed: Int, composer: Composer?, title: String) {
        val body: @Composable () -> Unit = {
            Text(title, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.h6)
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }

    /**
     * DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content): bits
     * 2, 4, 8 and 16 of `default` leave modifier, enabled, contentPadding and interactionSource out.
     */
    @JvmStatic
    fun DropdownItem(
        onClick: Any, modifier: Modifier?, enabled: Boolean, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer?, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            DropdownMenuItem(
                onClick = { (onClick as () -> Any?).invoke() },
                modifier = (if (default and 2 != 0) null else modifier) ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                contentPadding = (if (default and 8 != 0) null else contentPadding) ?: PaddingValues(horizontal = 16.dp),
                interactionSource = (if (default and 16 != 0) null else interactionSource) ?: MutableInteractionSource(),
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }

    /** The app's toolbar from its config (widgets.ToolbarView); bit 2 of `default` keeps its elevation. */
    @JvmStatic
    fun Toolbar(config: ToolbarConfig, elevation: Float, modifier: Modifier?, composer: Composer?, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            if (default and 2 != 0) ToolbarView(config) else ToolbarView(config, elevation.dp)
        }
        (body as (Composer, Int) -> Unit).invoke(composer!!, 1)
    }

    private fun <T> read(composer: Composer?, value: @Composable () -> T): T = (value as (Composer, Int) -> T).invoke(composer!!, 0)
}
