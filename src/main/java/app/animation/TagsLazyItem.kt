package app.animation

import M.v4_2

import androidx.compose.runtime.Composer

import app.bodyfat.ScreenComposables

import app.notification2.BindingAdapters


import app.rewards.ui.HeaderDoubleTextConfig
import app.rewards.ui.ToolbarConfig
import androidx.compose.ui.Modifier

/**
 * Lazy list item: [variant] 0 draws the header, any other value the second entry of [tags].
 */
class TagsLazyItem(
    @JvmField val tags: List<*>?,
    @JvmField val variant: Int
) : kotlin.jvm.internal.l_2(3), mh.f_2 {

    fun render(itemScope: androidx.compose.foundation.lazy.a_2, composer: Composer, changed: Int) {
        val modifier = Modifier
        when (variant) {
            0 -> {
                // For three-parameter item lambdas, mask 0x51 equal to 16 means the
                // composer-relevant bits are unchanged and skipping is allowed.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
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
                // tags must be non-null for the header variant; the section title appears only
                // when the list has entries.
                if (!tags!!.isEmpty()) {
                    val text = com.bumptech.glide.d_2.C0(2131952405, composer)
                    val style: N0.J_2 = ScreenComposables.sectionTitleStyle(composer)
                    val vertical = 32f
                    val horizontal = 42f
                    v4_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.u(modifier, horizontal, vertical, horizontal, vertical),
                        0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                        65020
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Only the second element is shown, trimmed; a list of size zero or one shows an
                // empty string, and a null list throws.
                val text = if (tags!!.size > 1) vh.l_2.U1(tags[1] as String).toString() else ""
                val style: N0.J_2 = ScreenComposables.bodyTextStyle(composer)
                val fillModifier: Modifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                val horizontal = 16f
                v4_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.v(fillModifier, horizontal, 24f, horizontal, 0.0f, 8),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532
                )
            }
        }
    }

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? {
        val unit = Zg.A_2.a
        return when (variant) {
            0 -> {
                render(itemScope as androidx.compose.foundation.lazy.a_2, composer as Composer, (changed as Number).toInt())
                unit
            }
            else -> {
                render(itemScope as androidx.compose.foundation.lazy.a_2, composer as Composer, (changed as Number).toInt())
                unit
            }
        }
    }
}
