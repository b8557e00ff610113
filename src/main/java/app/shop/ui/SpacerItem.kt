/*
 * Lazy-list item that draws a Spacer 100 dp tall, skipping the group when the change flags and
 * composer allow it.
 */
package app.shop.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerItem : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // No width is set, so only the height is fixed.
            val spacer = Modifier.height(100.dp)
            Spacer(spacer, composer, 0)
        }
    }
}
