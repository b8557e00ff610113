/*
 * Renders one text label in a style and layout chosen by kind, as a three-argument function
 * invoked with a scope, a Composer and an Int. invoke sends each kind to the renderer whose scope
 * type fits. Row-content kinds go to renderMenuItem, visibility kinds to renderVisibility and
 * kinds 8 and 9 to renderLazyItem, while unlisted kinds fall back to renderMenuItem. Each renderer
 * switches on kind again to pick the text composable, theme style, padding and trailing flag
 * values. One visibility branch builds an inline box layout node by hand and places the label at
 * its center.
 */
package app.rewards.ui

import animation.VisibilityScope
import app.ui.compose3.TextComposable
import fonts.TextWeight
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import layout.BoxPolicies
import layout.RowContentScope
import app.lambdas.ComposeNodeFactory
import velvevio.Dimens
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import style.TextAlignment
import text.TextAppearance
import theme.ThemeTypography
import ui.AlignmentCompanion
import ui.BoxLayout
import ui.ModifierCompanion
import app.core.ComposeHelpers
import widgets.ComponentSizes
import widgets.StyledText
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.unit.dp
import velvevio.D0_2

/**
 * label is the text every branch draws. kind is fixed at construction and decides both which
 * renderer invoke calls and which branch inside it runs.
 */
class MenuContentLambda(
    @JvmField val label: String,
    @JvmField val kind: Int,
) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Reached for kinds 8 and 9. Kind 8 draws header text with 16 dp padding on every side through
     * TextComposable; any other kind uses StyledText with padding for each side read by resource
     * id.
     */
    fun renderLazyItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        val modifier = ModifierCompanion.instance
        when (kind) {
            8 -> {
                // Masking with 0x51 keeps bits 0, 4 and 6, and only a result of exactly 16 allows
                // skipping. So changed 16 or 18 may skip, while 17 or 80 always draw.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val spaceBy = modifier.padding(16f.dp)
                val themeTextStyle = ThemeTypography.headerText(composer)
                TextComposable.render(
                    label,
                    spaceBy,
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
                    themeTextStyle,
                    composer,
                    48,
                    0,
                    65532
                )
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // D0_2.m is read for four ids. Their values become the start, top, end and bottom
                // padding in dp, in the order padding expects.
                val top = D0_2.m(2131165632, composer)
                val bottom = D0_2.m(2131165628, composer)
                val spaceBy = modifier.padding(D0_2.m(2131165630, composer).dp, top.dp, D0_2.m(2131165631, composer).dp, bottom.dp)
                val themeTextStyle = ThemeTypography.headerText(composer)
                // Unlike kind 8, this branch draws through StyledText and passes 0 instead of 48
                // as the first trailing flag.
                StyledText.render(
                    label,
                    spaceBy,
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
                    themeTextStyle,
                    composer,
                    0,
                    0,
                    65532
                )
                return
            }
        }
    }

    /**
     * Kinds 0, 10, 12, 13 and 14, and any kind invoke does not list, draw the label with no
     * modifier and no style. Kind 3 uses the button style, and kinds 4 and 5 a bold style derived
     * from the body style.
     */
    fun renderMenuItem(scope: RowContentScope, composer: Composer, changed: Int) {
        when (kind) {
            0, 10, 12, 13, 14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.render(
                    label,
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
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
                return
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val themeTextStyleL = ThemeTypography.buttonText(composer)
                TextComposable.render(
                    label,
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
                    themeTextStyleL,
                    composer,
                    0,
                    0,
                    65534
                )
                return
            }
            4, 5 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val companionM = ThemeTypography.bodyText(composer)
                // The style for kinds 4 and 5 comes from TextAppearance.derive, given the body
                // style and TextWeight.bold among its arguments.
                val themeTextStyleS = TextAppearance.derive(0, 16777211, 0L, 0L, 0L, 0L, null, companionM, null, TextWeight.bold, null)
                TextComposable.render(
                    label,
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
                    themeTextStyleS,
                    composer,
                    0,
                    0,
                    65534
                )
                return
            }
            else -> {
                // Reached for kinds that are in none of invoke's lists, such as 15 or -1, and
                // draws the same as the first branch.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.render(
                    label,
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
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
                return
            }
        }
    }

    /**
     * No branch here tests changed to skip, so each call emits its text.
     */
    fun renderVisibility(scope: VisibilityScope, composer: Composer, changed: Int) {
        val modifier = ModifierCompanion.instance
        when (kind) {
            1 -> {
                val themeTextStyleQ = ThemeTypography.messageText(composer)
                // Kind 1 draws full-width bold text in the message style, with the value from
                // k_2.j and TextAlignment(1); the trailing values are 196656, 3120 and 54744.
                val resolvedColor = k_2.j(2131099843, composer)
                val spaceByL = modifier.fillMaxWidth(1.0f)
                val weight = TextWeight.bold
                val textAlign = TextAlignment(1)
                StyledText.render(
                    label,
                    spaceByL,
                    resolvedColor,
                    0L,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    themeTextStyleQ,
                    composer,
                    196656,
                    3120,
                    54744
                )
                return
            }
            2 -> {
                val spaceBy = modifier.fillMaxWidth(1.0f)
                // The box spans the full width, and its height is ComponentSizes.minHeight
                // converted to dp.
                val layoutModifier = spaceBy.height(ComponentSizes.minHeight.dp)
                val materializedCompanion = AlignmentCompanion.topStart
                val boxMeasure = BoxPolicies.measurePolicy(materializedCompanion, false)
                // Inline box layout: emit the layout node, then place the centered text inside it.
                val composerImpl = composer as ComposerImpl
                // The compound key hash is read before the node starts and later checked against
                // the remembered value, so updateKeyHash runs only on insertion or when the hash
                // differs.
                val stateUpdaterComposer = composerImpl.compoundKeyHash
                val layoutDirectionHolder = composerImpl.currentCompositionLocalMap
                val collector = BoxLayout.materialize(composer, layoutModifier)
                val layoutNodeFactory = F0.k_2.b
                // The node is built only under an Applier; with any other applier, error throws
                // IllegalStateException.
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                }
                // startNode pairs with end(true) after the text. While inserting, a new node is
                // created from the factory; otherwise the existing node at this position is
                // reused.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(layoutNodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val materializedFlags = F0.k_2.f
                // The measure policy, the composition local map and the materialized modifier are
                // written to the node through Updater.set, in that order, with the F0.k_2 setters.
                Updater<Nothing>(composer).set(boxMeasure, materializedFlags)
                val compositionLocalMapHolder = F0.k_2.e
                Updater<Nothing>(composer).set(layoutDirectionHolder, compositionLocalMapHolder)
                val layoutDirectionProvider = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != stateUpdaterComposer) {
                    ComposeHelpers.updateKeyHash(stateUpdaterComposer, composerImpl, stateUpdaterComposer, layoutDirectionProvider)
                }
                val materializedSlotTable = F0.k_2.c
                Updater<Nothing>(composer).set(collector, materializedSlotTable)
                val weightScope = androidx.compose.foundation.layout.b_2.a
                val themeTextStyleX = ThemeTypography.boxMessageText(composer)
                val textGrouper = k_2.j(2131099843, composer)
                // Inside the box the text is aligned to the center through the box scope, and
                // drawn bold with TextAlignment(3) and the box message style.
                val spaceByExt = with(weightScope) { modifier.align(AlignmentCompanion.center) }
                val textPainter = TextWeight.bold
                val arrangementScope = TextAlignment(3)
                StyledText.render(
                    label,
                    spaceByExt,
                    textGrouper,
                    0L,
                    null,
                    textPainter,
                    null,
                    0L,
                    null,
                    arrangementScope,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    themeTextStyleX,
                    composer,
                    196608,
                    3120,
                    54744
                )
                // Closes the node opened by startNode above; the two calls must stay paired.
                composerImpl.end(true)
                return
            }
            // Kind 6 draws the label with no modifier, in the note style.
            6 -> {
                val themeTextStyleNote = ThemeTypography.noteText(composer)
                StyledText.render(
                    label,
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
                    themeTextStyleNote,
                    composer,
                    0,
                    0,
                    65534
                )
                return
            }
            7 -> {
                val themeTextStyleX = ThemeTypography.detailText(composer)
                // Kind 7 pads 16 dp at start and end, 8 dp at the top and 16 dp at the bottom.
                val padded = modifier.padding(16.0f.dp, 8.0f.dp, 16.0f.dp, 16.0f.dp)
                TextComposable.render(
                    label,
                    padded,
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
                    themeTextStyleX,
                    composer,
                    0,
                    0,
                    65532
                )
                return
            }
            else -> {
                // Kind 11 and any other unlisted kind draw full-width body text, padded 16 dp at
                // start, top and end and 0 at the bottom.
                val fillModifier = modifier.fillMaxWidth(1.0f)
                val padded = fillModifier.padding(16.0f.dp, 16.0f.dp, 16.0f.dp, 0.0f.dp)
                val themeTextStyleP = ThemeTypography.bodyText(composer)
                TextComposable.render(
                    label,
                    padded,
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
                    themeTextStyleP,
                    composer,
                    0,
                    0,
                    65532
                )
                return
            }
        }
    }

    /**
     * Each case casts param1 to the scope type its renderer expects, so a scope of the wrong type
     * throws ClassCastException. Kind 11 ends in the visibility fallback, and unlisted kinds end
     * in renderMenuItem's fallback.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any {
        when (kind) {
            0, 3, 4, 5, 10, 12, 13, 14 -> renderMenuItem(param1 as RowContentScope, param2 as Composer, (param3 as Number).toInt())
            1, 2, 6, 7, 11 -> renderVisibility(param1 as VisibilityScope, param2 as Composer, (param3 as Number).toInt())
            8, 9 -> renderLazyItem(param1 as LazyItemScope, param2 as Composer, (param3 as Number).toInt())
            else -> renderMenuItem(param1 as RowContentScope, param2 as Composer, (param3 as Number).toInt())
        }
        return Unit
    }
}
