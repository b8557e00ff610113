/*
 * Draws one row of a lazy list from a captured list: invoke unboxes the item scope, composer and
 * changed flags and passes them to render, which picks its body by variant. Variant 0 draws the
 * toolbar and the double-text header, plus a section title when the list is non-empty. Any other
 * variant shows the list's second entry as trimmed body text.
 */
package app.animation

import M.v4_2

import androidx.compose.runtime.Composer

import app.bodyfat.ScreenComposables

import app.notification2.BindingAdapters


import app.rewards.ui.HeaderDoubleTextConfig
import app.rewards.ui.ToolbarConfig
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Lazy list item: [variant] 0 draws the header, any other value the second entry of [tags].
 */
class TagsLazyItem(
    @JvmField val tags: List<*>?,
    @JvmField val variant: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Both bodies read tags with !!, so a null list throws NullPointerException when the row is
     * composed.
     */
    fun render(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (variant) {
            0 -> {
                // When the changed flags masked with 0x51 equal 16 and the composer may skip, the
                // previous output is kept and the body does not run; the else branch repeats this
                // check.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Draws a toolbar with a default ToolbarConfig, followed by the header built from
                // two texts.
                ScreenComposables.Toolbar(
                    ToolbarConfig(null, false, null, false, null, null, null, null, 255),
                    0.0f, null, composer, 8, 6
                )
                BindingAdapters.DoubleTextHeader(
                    HeaderDoubleTextConfig(
                        com.bumptech.glide.d_2.C0(2131953639, composer),
                        com.bumptech.glide.d_2.C0(2131952404, composer)
                    ),
                    composer,
                    0
                )
                // The section title appears only for a non-empty list, so an empty list shows just
                // the toolbar and the header.
                if (!tags!!.isEmpty()) {
                    val text = com.bumptech.glide.d_2.C0(2131952405, composer)
                    val style: TextStyle = ScreenComposables.sectionTitleStyle(composer)
                    val vertical = 32f
                    // Applies 42 dp on both sides and 32 dp above and below the section title.
                    val horizontal = 42f
                    v4_2.b(
                        text,
                        modifier.padding(horizontal.dp, vertical.dp, horizontal.dp, vertical.dp),
                        0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        65020
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Only the second entry is shown: ["a", "  Note "] gives "Note", and a list with
                // fewer than two entries gives an empty text. That entry must be a String, or the
                // cast fails.
                val text = if (tags!!.size > 1) (tags[1] as String).trim().toString() else ""
                val style: TextStyle = ScreenComposables.bodyTextStyle(composer)
                val fillModifier: Modifier = modifier.fillMaxWidth(1.0f)
                val horizontal = 16f
                v4_2.b(
                    text,
                    fillModifier.padding(horizontal.dp, 24f.dp, horizontal.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                )
            }
        }
    }

    /**
     * Both branches do the same unboxing and render call; a changed value that is not a Number
     * fails with ClassCastException.
     */
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val unit = Unit.a
        return when (variant) {
            0 -> {
                render(itemScope as LazyItemScope, composer as Composer, (changed as Number).toInt())
                unit
            }
            else -> {
                render(itemScope as LazyItemScope, composer as Composer, (changed as Number).toInt())
                unit
            }
        }
    }
}
