/*
 * Renders one of two self-assigned sections in a lazy list, chosen by kind. Kind 0 shows
 * data.myWorkouts, and any other kind shows data.myPrograms. Both go through SelfAssignedSection
 * with the shared title, isEmpty and the current isLoading value. The branches swap which click
 * slot gets the remembered ItemClickLambda wrapping onItemClick and which gets a NoopStringAction,
 * so only one slot reacts. Remembering keeps the wrapper and the loading callback stable across
 * recompositions.
 */
package app.workout.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import app.booking.ui3.ItemClickLambda
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

internal class SelfAssignedListItem2(
            private val data: SelfAssignedListData,
            private val title: String,
            private val isEmpty: Boolean,
            private val onItemClick: (String, Boolean, Boolean) -> Unit,
            private val isLoading: MutableState<Boolean>,
            private val kind: Int
        ) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * invoke only forwards to renderSection.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        renderSection(scope, composer, changed)
    }

    fun renderSection(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Composer.Empty marks a slot with nothing remembered yet; it is compared by identity
        // below.
        val empty = Composer.Empty
        when(kind) {
            0 -> {
                // Skipping happens only when the changed bits match this pattern and the composer
                // reports skipping; otherwise the section is composed.
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val sectionTitle = com.bumptech.glide.d_2.C0(2131953743, composer)
                val myWorkouts = data.myWorkouts
                val loading = isLoading.value
                val composerImpl = composer as ComposerImpl
                composerImpl.V(88595229)
                // The wrapper is rebuilt when onItemClick has changed or nothing is remembered
                // yet, so a new onItemClick replaces the stored one.
                val clickChanged = composerImpl.changed(onItemClick)
                var rememberedClick = composerImpl.rememberedValue()
                if (clickChanged || rememberedClick === empty) {
                    // The workout branch uses variant 1 of ItemClickLambda, and the program branch
                    // uses variant 2.
                    rememberedClick = ItemClickLambda(onItemClick, 1)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val itemClick = rememberedClick as (String, Boolean) -> Unit
                composerImpl.r(false)
                val buttonClick = NoopStringAction.IGNORE_TRUE
                composerImpl.V(88602550)
                val rememberedLoading = composerImpl.rememberedValue()
                // If nothing is remembered, the result of A.a_2.o with isLoading and 16 is used;
                // otherwise the remembered value is used.
                val onLoadingChange = (if (rememberedLoading === empty) A.a_2.o(isLoading, 16, composerImpl) else rememberedLoading) as (Boolean) -> Unit
                composerImpl.r(false)
                SelfAssignedSection(null, sectionTitle, myWorkouts, title, isEmpty, loading, itemClick, buttonClick, onLoadingChange, composerImpl, 113246720, 1)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val skippingComposer = composer as ComposerImpl
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val sectionTitle = com.bumptech.glide.d_2.C0(2131953299, composer)
                val myPrograms = data.myPrograms
                val loading = isLoading.value
                // In the program branch the item slot gets the no-op, and the button slot gets the
                // remembered wrapper.
                val itemClick = NoopStringAction.IGNORE_FALSE
                val composerImpl = composer as ComposerImpl
                composerImpl.V(88625355)
                val clickChanged = composerImpl.changed(onItemClick)
                var rememberedClick = composerImpl.rememberedValue()
                if (clickChanged || rememberedClick === empty) {
                    rememberedClick = ItemClickLambda(onItemClick, 2)
                    composerImpl.updateRememberedValue(rememberedClick)
                }
                val buttonClick = rememberedClick as (String, Boolean) -> Unit
                // The value from M.H_2.j is checked against Composer.Empty, just like the direct
                // read in the workout branch.
                val rememberedLoading = M.H_2.j(composerImpl, false, 88631254)
                val onLoadingChange = (if (rememberedLoading === empty) A.a_2.o(isLoading, 17, composerImpl) else rememberedLoading) as (Boolean) -> Unit
                composerImpl.r(false)
                SelfAssignedSection(null, sectionTitle, myPrograms, title, isEmpty, loading, itemClick, buttonClick, onLoadingChange, composerImpl, 102236672, 1)
            }
        }
    }
}
