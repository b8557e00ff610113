/*
 * Renders one section of an exercise detail screen as a lazy-list item, and the section is chosen
 * by the caseIndex fixed at construction. The sections are: an observationsStaff block, an
 * exercise-type icon, a muscle-group row, a player built from image and video, a heading, a
 * description field, and an additionalInfo block for any other index. Each branch runs the same
 * skip check first. It then either calls one composable directly or opens a layout node, emits its
 * children into it, and closes it with endNode. All displayed data comes from the captured
 * ExerciseDetailState, and two branches assert that fields are non-null.
 */
package app.workout.list

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.workout.nav.ExerciseDetailState
import app.workout.ui.LazyKt
import app.ui.compose3.TextComposable
import app.notification2.BindingAdapters
import app.rewards.ui.PlayerComponentConfig
import app.rewards.ui.PlayerPreviewImage
import app.rewards.ui.PlayerVideo
import exercise.ExerciseKind
import helpers.NodeUpdates
import layout.Arrangements
import layout.ColumnLayout
import app.lambdas.ComposeNodeSetter
import theme.TextStyles
import app.ui.compose.AlignmentConstants
import ui.ComposedModifiers
import ui.Modifier2
import widgets.CalendarWidget
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * detail supplies every displayed value, and caseIndex picks the branch. Any value outside 0 to 5,
 * negatives included, falls through to the else branch.
 */
private class WorkoutDetailItem(
    private val detail: ExerciseDetailState,
    private val caseIndex: Int
) : Lambda<Unit>(3),
    Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * scope is never read, and flags only drive the skip check that opens each branch.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        when (caseIndex) {
            0 -> {
                // mod is the base for both the column padding and the second text's top padding in
                // this branch.
                val mod = Modifier2.companion
                // Skips only when (flags and 81) equals 16 and composer.skipping is true. Flags 16
                // stays 16 after the mask, while flags 17 yields 17 and forces recomposition. The
                // check comes before startReusableNode, so an early return leaves no node open.
                if ((flags and 81) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Padding runs start, top, end, bottom: 16 dp on the sides, 24 dp above and
                // nothing below.
                val text =
                    mod.padding(16f.dp, 24f.dp, 16f.dp, 0f.dp)
                // The arguments fix a top arrangement with start alignment, and the result is
                // written to the node as its first property.
                val imagedrawableconstantstate =
                    A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                // Column node: create or reuse it, then apply policy, locals, key hash and modifier
                val frescodrawable = composer.compoundKeyHash
                val iterator = composer.currentCompositionLocalMap
                val animationhelpers = ComposedModifiers.materializeModifier(composer, text)
                val factory = F0.k_2.b
                // error throws IllegalStateException before startReusableNode, so a failed check
                // leaves nothing to close.
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composer.startReusableNode()
                // inserting is true on the first composition, which creates the node from factory.
                // Otherwise the node already at this position is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(imagedrawableconstantstate, F0.k_2.f)
                Updater<Nothing>(composer).set(iterator, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                // The key hash is written only on insertion or when the remembered value differs
                // from frescodrawable, so steady recompositions skip this write.
                if (composer.inserting || composer.rememberedValue() != frescodrawable) {
                    NodeUpdates.setKeyHash(frescodrawable, composer, frescodrawable, setKeyHash)
                }
                Updater<Nothing>(composer).set(animationhelpers, F0.k_2.c)
                // The title text comes from a fixed string resource resolved through the composer,
                // and unlike the body text below it passes no modifier.
                TextComposable.text(
                    com.bumptech.glide.d_2.C0(2131953608, composer),
                    null,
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
                    TextStyles.titleStyle(composer),
                    composer,
                    0,
                    0,
                    65534
                )
                // A null observationsStaff is shown as an empty string instead of failing, so the
                // body text is still laid out with its 16 dp top padding.
                val lifecyclediffcallback = detail.observationsStaff ?: ""
                TextComposable.text(
                    lifecyclediffcallback,
                    mod.padding(0f.dp, 16f.dp, 0f.dp, 0f.dp),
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
                    TextStyles.bodyStyle(composer),
                    composer,
                    48,
                    0,
                    65532
                )
                // Closes the node started above. Both texts emitted in between are its children,
                // so they must stay before this call.
                composer.endNode()
            }
            1 -> {
                if ((flags and 81) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Full width comes first and padding second, so the padding insets content inside
                // the full-width bounds.
                val text =
                    Modifier2.companion.fillMaxWidth(1.0f)
                val lifecyclediffcallback =
                    text.padding(16f.dp, 24f.dp, 16f.dp, 0f.dp)
                val imagedrawableconstantstate =
                    A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val frescodrawable = composer.compoundKeyHash
                val iterator = composer.currentCompositionLocalMap
                val animationhelpers = ComposedModifiers.materializeModifier(composer, lifecyclediffcallback)
                val factory = F0.k_2.b
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(imagedrawableconstantstate, F0.k_2.f)
                Updater<Nothing>(composer).set(iterator, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composer.inserting || composer.rememberedValue() != frescodrawable) {
                    NodeUpdates.setKeyHash(frescodrawable, composer, frescodrawable, setKeyHash)
                }
                Updater<Nothing>(composer).set(animationhelpers, F0.k_2.c)
                TextComposable.text(
                    com.bumptech.glide.d_2.C0(2131953086, composer),
                    null,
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
                    TextStyles.titleStyle(composer),
                    composer,
                    0,
                    0,
                    65534
                )
                // a_2.f receives only a 16 dp bottom-padding modifier and the composer, and it is
                // emitted between the title and the icon.
                androidx.compose.foundation.layout.a_2.f(
                    Modifier2.companion.padding(0f.dp, 0f.dp, 0f.dp, 16f.dp),
                    composer
                )
                val lifecyclediffcallback2 =
                    Modifier2.companion.fillMaxWidth(1.0f)
                val drawableutilsparseint =
                    Alignment.CenterHorizontally
                // Appending HorizontalAlignElement with CenterHorizontally to the full-width
                // modifier places the icon at the horizontal center of the column.
                val mod2 =
                    lifecyclediffcallback2.then(HorizontalAlignElement(drawableutilsparseint))

                // The icon is derived from detail.type through ExerciseKind.fromValue on every
                // recomposition and is not cached.
                val icon = ExerciseKind.fromValue(detail.type).icon

                LazyKt.ExerciseTypeIcon(icon, 0, 0, composer, mod2)
                // Ends the node, whose children are the title, the a_2.f call and the icon.
                composer.endNode()
            }
            2 -> {
                if ((flags and 81) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // This branch opens no node of its own, and muscleGroupRow takes the 16 dp padding
                // directly.
                val lifecyclediffcallback =
                    Modifier2.companion.padding(16f.dp)

                // The two !! assertions throw NullPointerException when muscleGroupSet or
                // muscleGroup is null, so index 2 requires a detail carrying both fields.
                val muscleSet = detail.muscleGroupSet!!

                val muscle = detail.muscleGroup!!

                CalendarWidget.muscleGroupRow(lifecyclediffcallback, muscleSet, muscle, composer, 6, 0)
            }
            3 -> {
                if ((flags and 81) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }

                // A new PlayerComponentConfig is built on every recomposition from image and
                // videoEmbedded, with null as the second argument of both parts. Nothing is
                // remembered here.
                val player = PlayerComponentConfig(
                    PlayerPreviewImage(detail.image, null),
                    PlayerVideo(detail.videoEmbedded, null)
                )

                // PlayerHost receives only the config, the composer and 0, and no wrapping node is
                // opened.
                BindingAdapters.PlayerHost(player, composer, 0)
            }
            4 -> {
                if ((flags and 81) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Only one text is emitted here, with 16 dp padding on all sides and no wrapping
                // node. A null title shows as an empty string.
                val text =
                    Modifier2.companion.padding(16f.dp)
                val lifecyclediffcallback = detail.title ?: ""
                TextComposable.text(
                    lifecyclediffcallback,
                    text,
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
                    TextStyles.headingStyle(composer),
                    composer,
                    48,
                    0,
                    65532
                )
            }
            5 -> {
                if ((flags and 81) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Padding is 16 dp at both horizontal sides and zero top and bottom, and it
                // applies to the column node that follows.
                val text =
                    Modifier2.companion.padding(horizontal = 16f.dp, vertical = 0f.dp)
                val imagedrawableconstantstate =
                    A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val frescodrawable = composer.compoundKeyHash
                val iterator = composer.currentCompositionLocalMap
                val animationhelpers = ComposedModifiers.materializeModifier(composer, text)
                val factory = F0.k_2.b
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(imagedrawableconstantstate, F0.k_2.f)
                Updater<Nothing>(composer).set(iterator, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composer.inserting || composer.rememberedValue() != frescodrawable) {
                    NodeUpdates.setKeyHash(frescodrawable, composer, frescodrawable, setKeyHash)
                }
                Updater<Nothing>(composer).set(animationhelpers, F0.k_2.c)
                // a_2.f with a 24 dp height modifier is the node's first child, ahead of the
                // subtitle text.
                androidx.compose.foundation.layout.a_2.f(
                    Modifier2.companion.height(24f.dp),
                    composer
                )
                TextComposable.text(
                    com.bumptech.glide.d_2.C0(2131952446, composer),
                    null,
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
                    TextStyles.subtitleStyle(composer),
                    composer,
                    0,
                    0,
                    65534
                )
                // The modifier applies top padding before fillMaxWidth. A null description becomes
                // an empty string, so the field is always emitted.
                BindingAdapters.TitledField(
                    Modifier2.companion.padding(0f.dp, 16f.dp, 0f.dp, 0f.dp).fillMaxWidth(1.0f),
                    detail.description ?: "",
                    true,
                    0,
                    false,
                    false,
                    false,
                    BottomNavState.ITEM_SPACING_DP,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    composer,
                    14180742,
                    0,
                    32552
                )
                // Closes the node that holds the a_2.f call, the subtitle and the field.
                composer.endNode()
            }
            else -> {
                // Reached for every caseIndex outside 0 to 5, for example 6 or -1, and it follows
                // the same node sequence as the other column branches.
                if ((flags and 81) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Padding is 16 dp at start and end and zero at top and bottom.
                val text =
                    Modifier2.companion.padding(16f.dp, 0f.dp, 16f.dp, 0f.dp)
                val imagedrawableconstantstate =
                    A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val frescodrawable = composer.compoundKeyHash
                val iterator = composer.currentCompositionLocalMap
                val animationhelpers = ComposedModifiers.materializeModifier(composer, text)
                val factory = F0.k_2.b
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<Nothing>(composer).set(imagedrawableconstantstate, F0.k_2.f)
                Updater<Nothing>(composer).set(iterator, F0.k_2.e)
                val setKeyHash = F0.k_2.i
                if (composer.inserting || composer.rememberedValue() != frescodrawable) {
                    NodeUpdates.setKeyHash(frescodrawable, composer, frescodrawable, setKeyHash)
                }
                Updater<Nothing>(composer).set(animationhelpers, F0.k_2.c)
                TextComposable.text(
                    com.bumptech.glide.d_2.C0(2131952783, composer),
                    null,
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
                    TextStyles.titleStyle(composer),
                    composer,
                    0,
                    0,
                    65534
                )
                val lifecyclediffcallback3 =
                    Modifier2.companion.padding(0f.dp, 16f.dp, 0f.dp, 0f.dp)
                // !! throws NullPointerException when additionalInfo is null, unlike the
                // empty-string fallbacks used for the other texts, so this branch requires the
                // field to be set.
                val lifecyclediffcallback4 = detail.additionalInfo!!
                TextComposable.text(
                    lifecyclediffcallback4,
                    lifecyclediffcallback3,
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
                    TextStyles.bodyStyle(composer),
                    composer,
                    48,
                    0,
                    65532
                )
                // a_2.f gets an 8 dp bottom-padding modifier and is the last child, after the body
                // text.
                androidx.compose.foundation.layout.a_2.f(
                    Modifier2.companion.padding(0f.dp, 0f.dp, 0f.dp, 8f.dp),
                    composer
                )
                // Closes the node, and it must follow every child emission above.
                composer.endNode()
            }
        }
    }
}
