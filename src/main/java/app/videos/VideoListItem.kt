/*
 * Draws one lazy-list row by indexing a shared list, so one instance serves every row of an
 * items() call. Variant 0 draws a fixed 300 by 142 dp video card, variant 1 a category card, and
 * any other value a full-width 142 dp video card. Every card receives the same season id and both
 * callbacks. Each branch folds the scope and index changes into the flags, may return early, and
 * then wraps its card in a group with its own key.
 */
package app.videos

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import cards.ExerciseCards
import com.zalnerix.common.entities.api.Category
import com.zalnerix.common.entities.api.Video
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Variants 0 and 2 need Video elements in items, and variant 1 needs Category elements, because
 * the element at index is cast without a check. An index outside the list throws.
 */
class VideoListItem(
    @JvmField val items: List<*>,
    @JvmField val seasonId: Long,
    @JvmField val onItemClick: (Any?) -> Unit,
    @JvmField val startWorkoutsLoader: () -> Unit,
    @JvmField val variant: Int,
) : Lambda<Unit>(4), (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val modifier = Modifier
        when (variant) {
            // --- VIDEO list item ---
            0 -> {
                // Skips when scope and index are unchanged and the composer allows skipping.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed
                val dirtyIndex = if ((changed and 0x30) == 0) dirty or (if (!(composer as Composer).changed(index)) 16 else 32) else dirty
                // 0x93 keeps bits 0, 1, 4 and 7, so 146 needs bits 1, 4 and 7 set. Changed 0 with
                // nothing changed gives 2 or 16 = 18, which does not match, so the card is drawn.
                // LazyVideoColumn passes 0, so rows built there never reach the A() check. A
                // caller passing 0x80 would reach it: 0x80 or 2 or 16 = 146.
                if ((dirtyIndex and 0x93) == 146) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // The cast happens while the row is being drawn, so a wrong element type fails
                // only when that row is shown.
                val video = items[index] as Video
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(306530156)
                val cardModifier = modifier.padding(16f.dp).width(300f.dp).height(142f.dp)
                // This evaluates to 6, which is passed as the card's changed flags. The category
                // card gets 0 instead.
                val cardChanged = (0 shl 6) or 6
                ExerciseCards.ExerciseCard(cardModifier, seasonId, video, onItemClick, startWorkoutsLoader, composerImpl, cardChanged, 0)
                composerImpl.r(false)
            }

            // --- CATEGORY list item ---
            1 -> {
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed
                val dirtyIndex = if ((changed and 0x30) == 0) dirty or (if (!(composer as Composer).changed(index)) 16 else 32) else dirty
                if ((dirtyIndex and 0x93) == 146) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                // Same flag handling as the video branches, but the row is drawn with
                // CategoryCard, which takes no modifier.
                val category = items[index] as Category
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-119070925)
                val cardChanged = 0
                ExerciseCards.CategoryCard(category, seasonId, onItemClick, startWorkoutsLoader, composerImpl, cardChanged)
                composerImpl.r(false)
            }

            // --- full-width VIDEO list item ---
            else -> {
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as Composer).changed(scope)) 4 else 2) else changed
                val dirtyIndex = if ((changed and 0x30) == 0) dirty or (if (!(composer as Composer).changed(index)) 16 else 32) else dirty
                if ((dirtyIndex and 0x93) == 146) {
                    val composerImpl = composer as Composer
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val video = items[index] as Video
                val composerImpl = composer as Composer
                composerImpl.startReplaceGroup(-118745115)
                // Differs from variant 0 only in its group key and its width, which fills the row
                // instead of being fixed at 300 dp.
                val cardModifier = modifier.padding(16f.dp).height(142f.dp).fillMaxWidth(1.0f)
                val cardChanged = (0 shl 6) or 6
                ExerciseCards.ExerciseCard(cardModifier, seasonId, video, onItemClick, startWorkoutsLoader, composerImpl, cardChanged, 0)
                composerImpl.r(false)
            }
        }
    }
}
