/*
 * Puts three composable screens behind one three-argument function object, picked by variant, with
 * onAction holding a different type for each. Variant 0 casts onAction to NavHostController and
 * shows CodeEntryScreen with NavigationActions built with 2 and 3. Variant 1 casts it to a (Any?)
 * -> Unit and emits a scrolling column that holds a header column, an icon, a description and a
 * centered column of three buttons. Any other variant casts it to HealthConnectViewModel and shows
 * a title and one button. Each column is emitted the same way: applier check, create or reuse the
 * node, then set the measure policy, local map, key hash and modifier.
 */
package app.auth

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavHostController
import androidx.navigation.NavBackStackEntry
import V.n_2
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.booking.ui4.CodeEntryScreen
import app.booking.ui4.actionButton
import app.core.ComposeHelpers
import app.dispatch.DispatchFunction0
import app.health.viewmodel.HealthConnectViewModel
import app.notification2.HeaderDoubleText
import app.rewards.ui.HeaderDoubleTextConfig
import app.rewards.ui.ToolbarConfig
import app.ui.lambda.ArgsBundleUtils
import buttons.ColoredTextButton
import design.Toolbar
import design.bodyTextStyle
import design.currentFontFamily
import kotlin.jvm.internal.Lambda
import app.navigation5.NavigationAction
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The field types are loose because what onAction means depends on variant. A mismatched pairing
 * fails with ClassCastException at the first cast while rendering, not at construction.
 */
class SettingsScreenLambda : Lambda<Unit>, Function3<Any?, Composer, Int, Unit> {
    val variant: Int
    val tint: Long
    val labelColor: Long
    /**
     * Must be a NavHostController for variant 0, a one-argument function for variant 1, and a
     * HealthConnectViewModel for any other variant.
     */
    val onAction: Any?

    constructor(
        variant: Int,
        tint: Long,
        labelColor: Long,
        onAction: Any?,
    ) : super(3) {
        this.variant = variant
        this.tint = tint
        this.labelColor = labelColor
        this.onAction = onAction
    }

    /**
     * Variant is fixed at 1 here, so the function passed as onAction always matches the cast in
     * the padding renderer's first branch.
     */
    constructor(
        tint: Long,
        onAction: (Any?) -> Unit,
        labelColor: Long,
    ) : super(3) {
        variant = 1
        this.tint = tint
        this.onAction = onAction
        this.labelColor = labelColor
    }

    /**
     * Serves variant 1 and every variant other than 0, since invoke routes 0 to the other
     * overload. Both branches apply the padding to the outer column and compute the same dirty
     * bits before deciding whether to skip.
     */
    fun renderScreen(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // Start alignment and the bare Modifier below are shared by every column and modifier
        // chain in both branches.
        val start = Alignment.Start
        val baseModifier = Modifier
        when (variant) {
            1 -> {
                // When bits 1–3 (mask 14) carry no information about paddingValues, the composer
                // is asked: 4 is ORed in if the padding changed, 2 if not. Example: changed = 16
                // with unchanged padding gives dirty = 18.
                val dirty = if ((changed and 14) == 0) {
                    changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // Mask 91 keeps bits 0, 1, 3, 4 and 6. Only the exact pattern 18 leads to the A()
                // check and early return. Dirty 18 passes, but changed padding gives dirty 20, and
                // 20 and 91 = 16, so the body runs.
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.A()) {
                        skippingComposer.P()
                        return
                    }
                }
                // Padding comes before verticalScroll, so the scrolling area sits inside the
                // supplied padding.
                val contentModifier = baseModifier.padding(paddingValues).verticalScroll(androidx.compose.foundation.a_2.p(composer))
                // Because generics are erased, only the Function1 shape is checked here; a wrong
                // argument type would surface only when the callback runs.
                val onSelect = onAction as (Any?) -> Unit
                val top = Arrangement.Top
                // The outer and header columns use the same Top arrangement and Start alignment;
                // only the buttons column uses Center.
                val columnPolicy = A.A_2.a(top, start, composer, 0)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = composer.materialize(contentModifier)
                // nodeFactory and the setter values read below are fetched once and reused for all
                // three nodes this branch emits.
                val nodeFactory = F0.k_2.b
                // Checked once, and the later guards reuse the flag. A composer without an Applier
                // throws IllegalStateException before any node is started.
                val hasApplier = composerImpl.applier is Applier<*>
                if (!hasApplier) {
                    error("Invalid applier")
                }
                // emit the outer column node
                composerImpl.startReusableNode()
                // On first composition a new node is created from nodeFactory; on recomposition
                // the node already at this position is used instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(localMap, setLocalMap)
                val setCompositeKeyHash = F0.k_2.i
                // The key hash is written only while inserting or when the stored value differs
                // from compositeKeyHash, avoiding a redundant write on each recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(materialized, setModifier)

                // header column
                val headerModifier = baseModifier.fillMaxWidth(1.0f)
                // The header column is a full-width child of the outer column. It gets its own
                // policy, local map and key hash, read at this point in the composition.
                val headerPolicy = A.A_2.a(top, start, composer, 0)
                val headerKeyHash = composerImpl.P
                val headerLocalMap = composerImpl.n()
                val headerMaterialized = composer.materialize(headerModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(headerPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(headerLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != headerKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(
                        headerKeyHash,
                        composerImpl,
                        headerKeyHash,
                        setCompositeKeyHash,
                    )
                }
                Updater<Nothing>(composer).set(headerMaterialized, setModifier)
                // Each remembered callback sits in a replace group with its own literal key, here
                // and at each of the three buttons.
                composerImpl.startReplaceGroup(-1821880922)
                val backChanged = composerImpl.changed(onSelect)
                val rememberedBack = composerImpl.rememberedValue()
                // Composer.Empty is what rememberedValue yields before anything is stored, so the
                // identity test catches the first composition.
                val empty = Composer.Empty
                // A new callback is built only when onSelect changed or nothing is stored yet;
                // otherwise the stored one is reused, so Toolbar gets the same instance across
                // recompositions. The ints 16 to 19 passed to rememberCallback differ per control.
                val onBack = (
                    if (backChanged || rememberedBack === empty) {
                        ArgsBundleUtils.rememberCallback(16, onSelect, composerImpl)
                    } else {
                        rememberedBack
                    }
                    ) as () -> Unit
                composerImpl.r(false)
                // The toolbar shows its icon button and calls onBack, which wraps onSelect.
                Toolbar(
                    ToolbarConfig(
                        isIconButtonShow = true,
                        onBack = onBack,
                    ),
                    0.0f,
                    null,
                    composer,
                    8,
                    6,
                )
                // Both header strings are looked up by resource id and passed together in one
                // config.
                HeaderDoubleText(
                    HeaderDoubleTextConfig(
                        com.bumptech.glide.d_2.C0(2131953417, composer),
                        com.bumptech.glide.d_2.C0(2131952810, composer),
                    ),
                    composer,
                    0,
                )
                // This r(true) comes after the header node's children. The two r(true) calls at
                // the end of the branch come after the buttons and outer nodes, so there is one
                // for each startReusableNode.
                composerImpl.r(true)

                androidx.compose.foundation.layout.a_2.f(
                    baseModifier.height(37.0f.dp),
                    composer,
                )
                val iconSize = baseModifier.size(45.0f.dp)
                val centerHorizontally = Alignment.CenterHorizontally
                // The 45dp icon is centered horizontally, through HorizontalAlignElement, inside
                // the Start-aligned outer column.
                val iconModifier = iconSize.j(HorizontalAlignElement(centerHorizontally))
                val icon = velvevio.G_2.r(2131231082, composer, 0)
                // static read whose value is not used
                o0.n_2.d
                // ColorFilter.tint with SrcIn paints the icon in the tint color while keeping the
                // icon's own alpha.
                androidx.compose.foundation.a_2.c(
                    icon,
                    null,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    ColorFilter.tint(tint, BlendMode.SrcIn),
                    composer,
                    56,
                    56,
                )
                val description = com.bumptech.glide.d_2.C0(2131952811, composer)
                val fullWidth = baseModifier.fillMaxWidth(1.0f)
                // 16dp is the shared side inset: start and end for the description, and start, top
                // and end for each button.
                val spacing = 16.0f
                // Description padding is 16dp start, 27dp top, 16dp end and no bottom.
                val descriptionModifier = fullWidth.padding(spacing.dp, 27.0f.dp, spacing.dp, 0.0f.dp)
                val descriptionStyle = bodyTextStyle(composer)
                M.v4_2.b(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, Y0.i_2(3), 0L, 0, false,
                    0, 0, null, descriptionStyle, composer, 0, 0, 65020,
                )

                // buttons column
                val fillMaxSize = Modifier.fillMaxSize()
                // Unlike the outer and header columns, the buttons column fills the remaining size
                // and centers its children vertically.
                val buttonsPolicy = A.A_2.a(Arrangement.Center, start, composer, 6)
                val buttonsKeyHash = composerImpl.P
                val buttonsLocalMap = composerImpl.n()
                val buttonsMaterialized = composer.materialize(fillMaxSize)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(buttonsPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(buttonsLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != buttonsKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(
                        buttonsKeyHash,
                        composerImpl,
                        buttonsKeyHash,
                        setCompositeKeyHash,
                    )
                }
                Updater<Nothing>(composer).set(buttonsMaterialized, setModifier)
                val firstLabel = com.bumptech.glide.d_2.C0(2131951708, composer)
                val firstModifier = baseModifier.fillMaxWidth(1.0f).padding(spacing.dp, spacing.dp, spacing.dp, 0.0f.dp)
                // Uses the same remember pattern as onBack, with 17 for the first button; the
                // second and third use 18 and 19.
                composerImpl.startReplaceGroup(-1821827137)
                val firstChanged = composerImpl.changed(onSelect)
                val rememberedFirst = composerImpl.rememberedValue()
                val onFirst = (
                    if (firstChanged || rememberedFirst === empty) {
                        ArgsBundleUtils.rememberCallback(17, onSelect, composerImpl)
                    } else {
                        rememberedFirst
                    }
                    ) as () -> Unit
                composerImpl.r(false)
                // The first button receives both tint and labelColor, while the second and third
                // are passed only tint.
                actionButton(48, 0, tint, labelColor, composer, firstModifier, firstLabel, onFirst, true)
                val secondLabel = com.bumptech.glide.d_2.C0(2131951707, composer)
                val secondModifier = baseModifier.fillMaxWidth(1.0f).padding(spacing.dp, spacing.dp, spacing.dp, 0.0f.dp)
                composerImpl.startReplaceGroup(-1821808314)
                val secondChanged = composerImpl.changed(onSelect)
                val rememberedSecond = composerImpl.rememberedValue()
                val onSecond = (
                    if (secondChanged || rememberedSecond === empty) {
                        ArgsBundleUtils.rememberCallback(18, onSelect, composerImpl)
                    } else {
                        rememberedSecond
                    }
                    ) as () -> Unit
                composerImpl.r(false)
                ColoredTextButton(48, 0, tint, composer, secondModifier, secondLabel, onSecond, true)
                val thirdModifier = baseModifier.fillMaxWidth(1.0f).padding(spacing.dp, spacing.dp, spacing.dp, 0.0f.dp)
                val thirdLabel = com.bumptech.glide.d_2.C0(2131951740, composer)
                composerImpl.startReplaceGroup(-1821791326)
                val thirdChanged = composerImpl.changed(onSelect)
                val rememberedThird = composerImpl.rememberedValue()
                val onThird = (
                    if (thirdChanged || rememberedThird === empty) {
                        ArgsBundleUtils.rememberCallback(19, onSelect, composerImpl)
                    } else {
                        rememberedThird
                    }
                    ) as () -> Unit
                composerImpl.r(false)
                Bf.g_2.K(48, 0, tint, composer, thirdModifier, thirdLabel, onThird, true)
                composerImpl.r(true)
                composerImpl.r(true)
                return
            }
            else -> {
                // The dirty-bit computation and skip test match variant 1, so the values traced
                // there hold here too.
                val dirty = if ((changed and 14) == 0) {
                    changed or (if ((composer as Composer).changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 91) == 18) {
                    val skippingComposer = composer as Composer
                    if (skippingComposer.A()) {
                        skippingComposer.P()
                        return
                    }
                }
                // The caller's padding is applied first, then a further 16dp left and right with
                // none top or bottom. No scroll is added in this branch.
                val contentModifier = baseModifier.padding(paddingValues).padding(horizontal = 16.0f.dp, vertical = 0.0f.dp)
                // Throws ClassCastException when onAction is not a HealthConnectViewModel, for any
                // variant other than 0 and 1.
                val viewModel = onAction as HealthConnectViewModel
                val columnPolicy = A.A_2.a(Arrangement.Top, start, composer, 0)
                val composerImpl = composer as Composer
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materialized = composer.materialize(contentModifier)
                val nodeFactory = F0.k_2.b
                // Same applier guard as in variant 1, written inline because this branch emits a
                // single node.
                if (composerImpl.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(columnPolicy, F0.k_2.f)
                Updater<Nothing>(composer).set(localMap, F0.k_2.e)
                val setCompositeKeyHash = F0.k_2.i
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                Updater<Nothing>(composer).set(materialized, F0.k_2.c)
                val titleModifier = baseModifier.padding(0.0f.dp, 24.0f.dp, 0.0f.dp, 0.0f.dp)
                val title = com.bumptech.glide.d_2.C0(2131953591, composer)
                // The title style is built inside its own replace group and reads
                // currentFontFamily from the composition.
                composerImpl.startReplaceGroup(1910887318)
                val titleStyle = TextStyle.a(
                    3, 16744447, 0L, 0L, 0L, 0L, null, currentFontFamily(composerImpl), null, null, null,
                )
                composerImpl.r(false)
                S.U2_2.b(
                    title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, 48, 0, 65532,
                )
                val buttonLabel = com.bumptech.glide.d_2.C0(2131951678, composer)
                val buttonModifier = baseModifier.fillMaxWidth(1.0f).padding(0.0f.dp, 48.0f.dp, 0.0f.dp, 0.0f.dp)
                // Unlike the variant-1 callbacks, this one is built anew on every composition
                // instead of being remembered.
                val onContinue = DispatchFunction0(22, viewModel)
                actionButton(432, 0, tint, labelColor, composer, buttonModifier, buttonLabel, onContinue, true)
                // Only one node is started in this branch, so a single r(true) follows its
                // children.
                composerImpl.r(true)
                return
            }
        }
    }

    /**
     * Used for variant 0 only. backStackEntry is unused, and onAction must be a NavHostController;
     * it is wrapped with 2 and 3 for CodeEntryScreen's two actions.
     */
    private fun renderScreen(backStackEntry: NavBackStackEntry, composer: Composer) {
        val navigator = onAction as NavHostController
        val onFirstAction = NavigationAction(navigator, 2)
        val onSecondAction = NavigationAction(navigator, 3)
        CodeEntryScreen(
            null,
            tint,
            labelColor,
            onFirstAction,
            onSecondAction,
            composer,
            0,
            1,
        )
    }

    /**
     * Only variant 0 expects a NavBackStackEntry; every other variant expects PaddingValues. The 1
     * and else arms call the same overload, which switches on variant again, and only those arms
     * pass p3 on as changed.
     */
    override operator fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (variant) {
            0 -> renderScreen(
                backStackEntry = (p1 as NavBackStackEntry),
                composer = p2,
            )
            1 -> renderScreen(
                paddingValues = (p1 as PaddingValues),
                composer = p2,
                changed = p3,
            )
            else -> renderScreen(
                paddingValues = (p1 as PaddingValues),
                composer = p2,
                changed = p3,
            )
        }
    }
}
