/*
 * Draws one of the two fixed list items, chosen by kind. The constructor is private, so TitleItem
 * (0) and SpacerItem (1) are the only instances. Kind 0 shows the
 * R.string.what_do_you_want_to_book_here text, obtained through com.bumptech.glide.d_2.C0, in
 * semibold midnight blue with padding from dimension resources. Any other kind lays out an 88 dp
 * tall element.
 */
package app.ui.list

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

internal class LazyItemContent private constructor(private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    companion object {
        val TitleItem = LazyItemContent(0)
        val SpacerItem = LazyItemContent(1)
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            0 -> {
                // The body is skipped when the masked flags equal 16 and the composer allows
                // skipping. For example, changed 0x12 masks to 0x10 and is skipped, but 0x11 masks
                // to 0x11 and is drawn.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val loadingText = com.bumptech.glide.d_2.C0(R.string.what_do_you_want_to_book_here, composer)
                val paddingHorizontal = Dimens.dimension(R.dimen.scr_x_padding_horizontal, composer)
                val paddingBottom = Dimens.dimension(R.dimen.divider_x_padding_top, composer)
                // The positional padding order is start, top, end, bottom. Start is
                // icon_size_small, top is scr_x_padding_horizontal, end is button_padding_small
                // and bottom is divider_x_padding_top.
                val updatedModifier = modifier.padding(Dimens.dimension(R.dimen.icon_size_small, composer).dp, paddingHorizontal.dp, Dimens.dimension(R.dimen.button_padding_small, composer).dp, paddingBottom.dp)
                val fontFamily = O5.a_2.P(composer)
                val labelColor = kotlin.jvm.internal.k_2.j(R.color.midnight_blue, composer)
                TextBlock.Text(
                    loadingText,
                    updatedModifier,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyle.a(0, 16777210, labelColor, 0L, 0L, 0L, null, fontFamily, null, FontWeight.SemiBold, null),
                    composer,
                    0,
                    0,
                    65532,
                )
            }
            else -> {
                // The spacer uses the same flag test as the title, so 0x12 is skipped when
                // skipping is allowed.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the fixed 88 dp height is set here; the width is left to the item's
                // defaults.
                androidx.compose.foundation.layout.a_2.f(
                    modifier.height(88.dp),
                    composer,
                )
            }
        }
    }
}
