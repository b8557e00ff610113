/*
 * Draws lazy-list item content that is either a fixed-height element or a padded text line, chosen
 * by kind. The companion's six shared instances cover kinds 0 to 5. Kinds 0, 1, 2, 4 and 5 take
 * the height branch and every other kind takes the text branch. Both branches skip their work when
 * Compose reports unchanged input while the composer is skipping.
 */
package app.weight.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose3.TextComposables
import app.ui.theme.ThemeStyles
import com.bumptech.glide.d_2
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

class SpacerItemRenderer(
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    fun renderItem(item: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            0, 1, 2, 4, 5 -> {
                // A masked value of 16 means the parameters are reported unchanged, and only then,
                // with the composer skipping, is the group skipped.
                if ((changed and 0x51) != 16 || !composer.skipping) {
                    androidx.compose.foundation.layout.a_2.f(
                        modifier.height(when (kind) {
                            0, 1, 2 -> 24.0f
                            4 -> 16.0f
                            else -> 120.0f
                        }.dp),
                        composer,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0x51) != 16 || !composer.skipping) {
                    // Kind 3, used by SPACER_16_TEXT, reaches this branch and shows text with 16dp
                    // padding on every side.
                    val padded = modifier.padding(16.0f.dp)
                    TextComposables.text(d_2.C0(2131953160, composer), padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ThemeStyles.defaultTextStyle(composer), composer, 48, 0, 65532)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        renderItem(item, composer, changed)
    }

    companion object {
        val SPACER_24_FIRST = SpacerItemRenderer(0)
        val SPACER_24_SECOND = SpacerItemRenderer(1)
        val SPACER_24_THIRD = SpacerItemRenderer(2)
        val SPACER_16_TEXT = SpacerItemRenderer(3)
        val SPACER_16_END = SpacerItemRenderer(4)
        val SPACER_120 = SpacerItemRenderer(5)
    }
}
