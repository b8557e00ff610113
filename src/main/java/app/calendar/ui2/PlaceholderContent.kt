/*
 * Draws a fixed resource icon, tinted from a color resource, with no content description.
 */
package app.calendar.ui2

import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

object PlaceholderContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // For example, flags 2 give 2 and 0b1011 = 2, so a skipping composer skips; flags 3 give
        // 3, so the icon is drawn.
        if (flags and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Icon(
            painter = painterResource(id = 2131230999, composer, 0),
            contentDescription = null,
            modifier = null,
            tint = colorResource(id = 2131099843, composer),
            composer,
            56,
            4,
        )
    }
}
