/*
 * Draws one full-width text row in a lazy list from a Video, with the text picked by variant.
 * Variant 0 shows the trimmed part of the title after the first '|'. The other variants show the
 * description, falling back to the value from d_2.C0 when it is null. Every branch first checks
 * the changed flags for an early return, then passes the text, a padded modifier and a style to
 * the text call.
 */
package app.videos

import M.v4_2
import S.U2_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import com.zalnerix.common.entities.api.Video
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * The arity of 3 matches LazyListScope.item content: a LazyItemScope receiver, the Composer and
 * the changed flags.
 */
class VideoInfoItem(
    @JvmField val video: Video,
    @JvmField val variant: Int,
) : Lambda<Unit>(3), (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = Modifier
        // All branches use 16 dp sides and 24 dp top padding. Variant 0 has no bottom padding,
        // while variant 1 and any other value add 30 dp below.
        when (variant) {
            0 -> {
                // Skips when the inputs are unchanged and the composer allows skipping.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val title = video.title
                // A null title gives an empty list. "Run | Legs" splits into "Run " and " Legs",
                // giving "Legs". "A | B | C" gives "B". A title with no '|' gives an empty
                // subtitle.
                val parts = title?.split("|") ?: emptyList()
                // The subtitle is the second part of the title.
                val subtitle = if (parts.size > 1) parts[1].trim() else ""
                val style = O5.a_2.Q(composer)
                val fillModifier = modifier.fillMaxWidth(1.0f)
                val horizontal = 16f
                U2_2.b(
                    subtitle,
                    fillModifier.padding(horizontal.dp, 24f.dp, horizontal.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65532,
                )
            }

            1 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val description = video.description
                val composerImpl = composer as Composer
                // The group key is specific to this branch, so it does not match the group opened
                // at the same point in the last branch.
                composerImpl.startReplaceGroup(486543149)
                val text = description ?: com.bumptech.glide.d_2.C0(2131953164, composerImpl)
                composerImpl.r(false)
                val fillModifier = modifier.fillMaxWidth(1.0f)
                val horizontal = 16f
                U2_2.b(
                    text,
                    fillModifier.padding(horizontal.dp, 24f.dp, horizontal.dp, 30f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O5.a_2.p(composerImpl), composerImpl, 0, 0, 65532,
                )
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val description = video.description
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-174350943)
                val text = description ?: com.bumptech.glide.d_2.C0(2131953164, composerImpl)
                composerImpl.r(false)
                val fillModifier = modifier.fillMaxWidth(1.0f)
                val horizontal = 16f
                // Same text, padding and style as variant 1, but drawn through v4_2.b instead of
                // U2_2.b.
                v4_2.b(
                    text,
                    fillModifier.padding(horizontal.dp, 24f.dp, horizontal.dp, 30f.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O5.a_2.p(composerImpl), composerImpl, 0, 0, 65532,
                )
            }
        }
    }
}
