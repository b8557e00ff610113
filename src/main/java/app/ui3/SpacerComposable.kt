/*
 * A composable lambda that draws a single space as centered text inside a 24 dp square, giving a
 * fixed-size blank cell.
 */
package app.ui3

import androidx.compose.foundation.layout.d_2
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

class SpacerComposable(val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the flag bits masked by 0xB equal 2 and the composer can skip, the previous output
        // is kept. Because the drawn text and size never vary, skipping loses nothing.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Text(
            " ",
            Modifier.size(24.dp),
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            54,
            0,
            130556
        )
    }

    companion object {
        val EMPTY_SPACER = SpacerComposable(0)
        val EMPTY_SPACER_ALT = SpacerComposable(1)
    }
}
