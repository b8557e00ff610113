/*
 * Runs a scaffold through a single function object, with the variant field choosing which body it
 * executes. Variant 3 is the subcompose measure step: invoke measures the top bar, snackbar,
 * floating button, bottom bar and content slots in that order and returns a layout. Every other
 * variant goes through render with a composer and changed flags. The six untyped fields are shared
 * slots whose meaning depends on the variant; each constructor fills them in its own order, and
 * render and invoke cast them back the same way. Variant 3 creates a variant 2 instance for the
 * content slot, which turns the measured bar heights into the content padding.
 */
package app.ui.lambda

import app.booking.ui3.PlaceableLayoutBlock
import app.booking.ui3.ScaffoldLayouts
import app.booking.ui3.ScaffoldSlot
import app.booking.ui3.SlotLambda
import app.collections.ListUtils
import app.core.Alignment
import app.core.ComposedModifiers
import app.core.Modifier
import app.core.ModifierCompanion
import app.model.PanelState
import app.ui.compose3.FabPlacement
import app.ui.compose3.IconComposable
import app.ui.compose3.TextComposable
import app.ui.core.Applier
import androidx.compose.runtime.Composer
import app.ui.core.ComposerImpl
import app.ui.core.ComposerUtils
import app.ui.core.StateHolder
import app.ui.core.WritableState
import app.ui.graphics.Shapes
import app.core.ComposeHelpers
import app.ui.insets.ContentInsets
import app.ui.layout.Arrangement
import app.ui.layout.ColumnKt
import app.ui.layout.ColumnScopeInstance
import app.ui.layout.InsetsPaddingValues
import app.ui.layout.PaddingValuesImpl
import app.ui.layout.RowKt
import app.ui.layout.RowScopeInstance
import app.ui.layout.RowWeights
import app.ui.layout.WindowInsets
import app.ui.measure.Measurable
import app.ui.measure.Placeable
import app.ui.measure.SubcomposeMeasureScope
import app.ui.node.NodeSetters
import app.ui.panels.PanelKt
import app.ui.parts.TextLambda
import app.ui.res.Resources
import app.ui.runtime.ComposableLambdaImpl
import app.ui.runtime.ComposableLambdas
import app.ui.theme.ThemeTexts
import app.ui.unit.Constraints
import app.ui.unit.LayoutDirection
import app.ui2.ScaffoldScope
import app.workout.ui.LazyKt
import app.workout2.SelfAssignedViewModel
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Updater
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.offset
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.collections.lastIndex

class ScaffoldContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch in both render and invoke. The first, fourth and fifth constructors fix
     * it at 1, 5 and 6, while the other two take it as an argument.
     */
    val variant: Int
    /**
     * The one integer slot, read differently by each variant: the floating button position in 1
     * and 3, the top bar height in pixels in 2, an icon resource in 5, and flags in 0, 4 and 6
     * that get their low bit set before being passed on.
     */
    val intArgument: Int
    /**
     * This field and the five below are untyped slots, so their names only match their contents
     * for variant 1. For example, variant 2 keeps window insets in topBar and the measure scope in
     * snackbar.
     */
    val topBar: Any?
    val content: Any?
    val snackbar: Any?
    val fab: Any?
    val insets: Any?
    val bottomBar: Any?

    constructor(
        fabPosition: Int,
        topBar: Function2<Composer, Int, Unit>,
        content: Function3<Any?, Composer, Int, Unit>,
        snackbar: Function2<Composer, Int, Unit>,
        fab: Function2<Composer, Int, Unit>,
        insets: ContentInsets,
        bottomBar: Function2<Composer, Int, Unit>
    ) : super(2) {
        // Variant 1 stores every slot under its matching name, and render then forwards them
        // unchanged to scaffoldLayout, with fabPosition as the first argument.
        this.variant = 1
        this.intArgument = fabPosition
        this.topBar = topBar
        this.content = content
        this.snackbar = snackbar
        this.fab = fab
        this.insets = insets
        this.bottomBar = bottomBar
    }

    constructor(
        windowInsets: Any?,
        measureScope: Any?,
        topBarPlaceables: Any?,
        topBarHeight: Int,
        bottomBarPlaceables: Any?,
        bottomBarHeight: Any?,
        content: Function3<Any?, Composer, Int, Unit>,
        variant: Int
    ) : super(2) {
        // Built by the variant 3 measure step for the content slot. The arguments are stored
        // crosswise (measure scope in snackbar, top bar placeables in fab, bottom bar placeables
        // in insets, bottom bar height in bottomBar), so this order must stay in step with the
        // casts in render's variant 2 branch.
        this.variant = variant
        this.topBar = windowInsets
        this.snackbar = measureScope
        this.fab = topBarPlaceables
        this.intArgument = topBarHeight
        this.insets = bottomBarPlaceables
        this.bottomBar = bottomBarHeight
        this.content = content
    }

    constructor(
        scope: Any?,
        onAction: Function1<Any?, Unit>,
        modifier: Any?,
        options: Any?,
        colors: Any?,
        body: Any?,
        flags: Int,
        variant: Int
    ) : super(2) {
        // Used for variants 0 and 4, whose render branches cast the fields back in exactly this
        // order: scope, action, modifier, options, colors, body. flags ends up in intArgument.
        this.variant = variant
        this.topBar = scope
        this.snackbar = onAction
        this.fab = modifier
        this.insets = options
        this.bottomBar = colors
        this.content = body
        this.intArgument = flags
    }

    constructor(
        detail: String?,
        iconRes: Int,
        title: String?,
        firstPart: String?,
        secondPart: String?,
        rotation: StateHolder<*>,
        expanded: WritableState<*>
    ) : super(2) {
        // Fixes variant 5, a row made of an icon, a title, a two-part caption and an optional
        // expandable detail. rotation turns the trailing icon, and expanded is read as a Boolean
        // when the detail is shown.
        this.variant = 5
        this.topBar = detail
        this.intArgument = iconRes
        this.snackbar = title
        this.fab = firstPart
        this.insets = secondPart
        this.bottomBar = rotation
        this.content = expanded
    }

    constructor(
        firstAction: Function0<Unit>,
        secondAction: Function0<Unit>,
        viewModel: SelfAssignedViewModel,
        onChange: Function1<Any?, Unit>,
        firstContent: Function3<Any?, Composer, Int, Unit>,
        secondContent: Function3<Any?, Composer, Int, Unit>,
        flags: Int
    ) : super(2) {
        // Fixes variant 6, which falls into render's else branch. secondAction goes into fab and
        // onChange into snackbar, matching the argument order that LazyContent is called with.
        this.variant = 6
        this.topBar = firstAction
        this.fab = secondAction
        this.insets = viewModel
        this.snackbar = onChange
        this.content = firstContent
        this.bottomBar = secondContent
        this.intArgument = flags
    }

    /**
     * Emits the composable body for every variant except 3. Variants 0, 4 and 6 delegate entirely
     * to another composable, while 1, 2 and 5 first check whether the group can be skipped.
     */
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                com.bumptech.glide.e_2.I(
                    topBar as ScaffoldScope, snackbar as Function1<Any?, Unit>, fab as Modifier,
                    insets as LayoutOptions, bottomBar as LayoutColors,
                    content as Function3<Any?, Composer, Int, Unit>, composer,
                    ComposerUtils.updateChangedFlags(intArgument or 1)
                )
            }
            1 -> {
                // Skips only when the two low bits of changed equal 2 and the composer reports it
                // is skipping. For example, changed 6 masks to 2 and can skip; changed 1 masks to
                // 1 and always renders.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The trailing 0 passes no changed bits, so scaffoldLayout decides for itself
                // whether its inputs changed.
                ScaffoldLayouts.scaffoldLayout(
                    intArgument,
                    topBar as Function2<Composer, Int, Unit>,
                    content as Function3<Any?, Composer, Int, Unit>,
                    snackbar as Function2<Composer, Int, Unit>,
                    fab as Function2<Composer, Int, Unit>,
                    insets as ContentInsets,
                    bottomBar as Function2<Composer, Int, Unit>,
                    composer,
                    0
                )
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The casts rely on the variant 2 constructor's slot order; if a field is stored
                // under the wrong name, a ClassCastException is raised here.
                val windowInsets = topBar as WindowInsets
                val measureScope = snackbar as SubcomposeMeasureScope
                val paddingValues = InsetsPaddingValues(windowInsets, measureScope)
                // Without a top bar the insets decide the top padding, otherwise the top bar's height does.
                val top = if ((fab as List<*>).isEmpty()) paddingValues.calculateTopPadding() else measureScope.toDp(intArgument)
                // The bottom bar height is trusted only when bottom bar placeables exist;
                // otherwise the bottom inset decides. For example, a 56 px bar gives bottom =
                // toDp(56), and no bar gives the inset's bottom padding.
                val bottomBarHeight = if ((insets as List<*>).isEmpty()) null else bottomBar as Int?
                val bottom = if (bottomBarHeight != null) {
                    measureScope.toDp(bottomBarHeight)
                } else {
                    paddingValues.calculateBottomPadding()
                }
                // The side paddings always come from the insets alone and are resolved against the
                // current layout direction, so start and end swap in right-to-left layouts.
                val start = paddingValues.calculateStartPadding(measureScope.layoutDirection)
                val end = paddingValues.calculateEndPadding(measureScope.layoutDirection)
                // The combined padding becomes the first argument to the content lambda, which is
                // called with changed flags 0.
                val padding = PaddingValuesImpl(start, top, end, bottom)
                (content as Function3<Any?, Composer, Int, Unit>).invoke(padding, composer, 0)
            }
            4 -> {
                PanelKt.Panel(
                    topBar as Function0<Unit>, snackbar as Function1<Any?, Unit>, fab as Function1<Any?, Unit>,
                    insets as Function1<Any?, Unit>, bottomBar as Function1<Any?, Unit>, content as PanelState,
                    composer, ComposerUtils.updateChangedFlags(intArgument or 1)
                )
            }
            5 -> {
                // This mask covers bits 0, 1 and 3. For example, changed 2 masks to 2 and may
                // skip, while changed 10 masks to 10 and renders.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The column background comes from a color resource read through the composer,
                // with a rectangular shape.
                val companion = ModifierCompanion.instance
                val background = companion.background(Color(kotlin.jvm.internal.k_2.j(2131099680, composer).toULong()), Shapes.rectangle)
                val detail = topBar as String?
                val title = snackbar as String?
                val firstPart = fab as String?
                val secondPart = insets as String?
                val rotation = bottomBar as StateHolder<*>
                val expanded = content as WritableState<*>
                // Emits a column node by hand. The steps are: create or reuse the node, then set
                // the measure policy, local map, composite key hash and modifier, in that order.
                // The row and the inner text row below repeat the same sequence.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocalMap = composerImpl.currentCompositionLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, background)
                val nodeFactory = NodeSetters.nodeFactory
                // Checked once and reused for all three nodes. A different applier stops
                // composition with an error before any node is started.
                val hasApplier = composerImpl.applier is Applier
                if (!hasApplier) {
                    error("Invalid applier")
                }
                // Inserting compositions create a new node; recompositions reuse the one already
                // in the slot table.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                Updater<Nothing>(composer).set(columnLocalMap, setLocalMap)
                val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only on insert or when the remembered value differs, so
                // unchanged recompositions skip the setter.
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                Updater<Nothing>(composer).set(columnModifier, setModifier)
                val columnScope = ColumnScopeInstance.instance
                // A 16 dp step used as the row's vertical padding and as the horizontal padding of
                // both icons.
                val padding = 16f
                val rowModifier = companion.padding(horizontal = 0.0f.dp, vertical = padding.dp).fillMaxWidth(1.0f)
                val startArrangement = Arrangement.Start
                // Full-width row with vertically centred children: leading icon, weighted texts,
                // and trailing icon or spacer.
                val rowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocalMap = composerImpl.currentCompositionLocalMap()
                val rowMaterialized = ComposedModifiers.materialize(composer, rowModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                }
                Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                val rowScope = RowScopeInstance.instance
                // The leading icon is drawn from the resource id kept in intArgument, at 22 dp
                // with 16 dp on each side.
                IconComposable.Icon(
                    Resources.painterResource(intArgument, composer, 0), null,
                    companion.padding(horizontal = padding.dp, vertical = 0.0f.dp).size(22f.dp),
                    0L, composer, 440, 8
                )
                // A weight of 1 makes the text row take all width left over after the icons, which
                // keeps the trailing icon at the end.
                val textsModifier = RowWeights.weight(rowScope, companion, 1.0f)
                val textsPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Top, composer, 6)
                val textsKeyHash = composerImpl.compoundKeyHash
                val textsLocalMap = composerImpl.currentCompositionLocalMap()
                val textsMaterialized = ComposedModifiers.materialize(composer, textsModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(textsPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(textsLocalMap, setLocalMap)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textsKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(textsKeyHash, composerImpl, textsKeyHash, setCompositeKeyHash)
                }
                Updater<Nothing>(composer).set(textsMaterialized, setModifier)
                val textStyle = ThemeTexts.bodyStyle(composer)
                // The title is drawn in the theme body style with default values for every other
                // parameter.
                TextComposable.Text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65534
                )
                // The two parts are joined with one space. Java formatting prints a null part as
                // the text null.
                TextComposable.Text(
                    String.format("%s %s", firstPart, secondPart), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ThemeTexts.bodyStyle(composer), composer, 0, 0, 65534
                )
                // Closes the inner text row so the trailing icon becomes a sibling of it.
                composerImpl.end(true)
                // With a detail, a trailing icon is turned by the degrees in rotation.value, which
                // must be a Number. Without one, a 24 dp spacer holds the row's width. The two
                // branches use separate replace-group keys, so their slots are never mixed.
                if (detail != null) {
                    composerImpl.startReplaceGroup(632575172)
                    IconComposable.Icon(
                        Resources.painterResource(2131231069, composer, 0), null,
                        companion.padding(horizontal = padding.dp, vertical = 0.0f.dp).rotate((rotation.value as Number).toFloat()),
                        0L, composer, 56, 8
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(632918993)
                    androidx.compose.foundation.layout.a_2.f(companion.width(24f.dp), composer)
                    composerImpl.end(false)
                }
                // Closes the row node; the optional detail below goes directly into the column.
                composerImpl.end(true)
                // The group wraps the detail call so that adding or removing it does not shift the
                // column's other slots.
                composerImpl.startReplaceGroup(-1866279341)
                if (detail != null) {
                    // Runs only when a detail exists. expanded.value must be a Boolean, and the
                    // detail text is wrapped in a TextLambda held as a composable lambda.
                    com.bumptech.glide.e_2.G(
                        columnScope, expanded.value as Boolean, null, null, null, null,
                        ComposableLambdas.composableLambda(1602079556, TextLambda(detail, 7), composer),
                        composer, 1572870, 30
                    )
                }
                // Closes the detail group and then the column node, balancing the starts above.
                composerImpl.end(false)
                composerImpl.end(true)
            }
            else -> {
                // Variant 6 and any value not matched above end up here, so calling render with
                // variant 3 would also cast its slots for LazyContent.
                LazyKt.LazyContent(
                    topBar as Function0<Unit>, fab as Function0<Unit>, insets as SelfAssignedViewModel,
                    snackbar as Function1<Any?, Unit>, content as Function3<Any?, Composer, Int, Unit>,
                    bottomBar as Function3<Any?, Composer, Int, Unit>, composer,
                    ComposerUtils.updateChangedFlags(intArgument or 1)
                )
            }
        }
    }

    /**
     * Variant 3 treats the arguments as a measure scope and packed constraints and returns the
     * scaffold layout. Every other variant treats them as a composer and changed flags, calls
     * render, and returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (variant) {
            3 -> {
                val measureScope = p1 as SubcomposeMeasureScope
                val constraints = (p2 as Constraints).value
                val layoutWidth = Constraints.maxWidth(constraints)
                val layoutHeight = Constraints.maxHeight(constraints)
                // A derived copy of the incoming constraints used to measure each slot; the final
                // layout itself still uses the full maximum width and height.
                val looseConstraints = Constraints.copyDefault(constraints, 0, 0, 0, 0, 10)

                val topBarMeasurables = measureScope.subcompose(ScaffoldSlot.TopBar, topBar as Function2<Composer, Int, Unit>)
                val topBarPlaceables = ArrayList<Placeable>(topBarMeasurables.size)
                val topBarCount = topBarMeasurables.size
                var topBarIndex = 0
                while (topBarIndex < topBarCount) {
                    // measureInto returns the next index, and the loop depends on it advancing;
                    // each result is appended to topBarPlaceables.
                    topBarIndex = ComposeHelpers.measureInto(
                        topBarMeasurables[topBarIndex] as Measurable, looseConstraints, topBarPlaceables, topBarIndex, 1
                    )
                }
                // Finds the tallest top bar. The strict comparison keeps the first of equal
                // heights: heights 56, 64, 64 pick index 1 with 64.
                var tallestTopBar: Placeable? = null
                if (!topBarPlaceables.isEmpty()) {
                    tallestTopBar = topBarPlaceables[0]
                    var maxHeight = tallestTopBar.height
                    val lastIndex = topBarPlaceables.lastIndex
                    for (i in 1..lastIndex) {
                        val candidate = topBarPlaceables[i]
                        val candidateHeight = candidate.height
                        if (maxHeight < candidateHeight) {
                            tallestTopBar = candidate
                            maxHeight = candidateHeight
                        }
                    }
                }
                // Without any top bar the height is 0, and variant 2 then pads the top by the
                // insets instead.
                val topBarHeight = tallestTopBar?.height ?: 0

                val snackbarMeasurables = measureScope.subcompose(ScaffoldSlot.Snackbar, snackbar as Function2<Composer, Int, Unit>)
                val windowInsets = insets as WindowInsets
                val snackbarPlaceables = ArrayList<Placeable>(snackbarMeasurables.size)
                val snackbarCount = snackbarMeasurables.size
                var snackbarIndex = 0
                while (snackbarIndex < snackbarCount) {
                    // The snackbar loses the left and right insets in width and the bottom inset
                    // in height. For example, insets of 0 left, 24 right and 48 bottom give
                    // offset(-24, -48).
                    snackbarIndex = ComposeHelpers.measureInto(
                        snackbarMeasurables[snackbarIndex] as Measurable,
                        looseConstraints.offset(-windowInsets.getLeft(measureScope, measureScope.layoutDirection)
                                    - windowInsets.getRight(measureScope, measureScope.layoutDirection), -windowInsets.getBottom(measureScope)),
                        snackbarPlaceables, snackbarIndex, 1
                    )
                }
                var tallestSnackbar: Placeable? = null
                if (!snackbarPlaceables.isEmpty()) {
                    tallestSnackbar = snackbarPlaceables[0]
                    var maxHeight = tallestSnackbar.height
                    val lastIndex = snackbarPlaceables.lastIndex
                    for (i in 1..lastIndex) {
                        val candidate = snackbarPlaceables[i]
                        val candidateHeight = candidate.height
                        if (maxHeight < candidateHeight) {
                            tallestSnackbar = candidate
                            maxHeight = candidateHeight
                        }
                    }
                }
                val snackbarHeight = tallestSnackbar?.height ?: 0
                // Width and height are taken as separate maxima, so they may come from different
                // snackbar placeables.
                var widestSnackbar: Placeable? = null
                if (!snackbarPlaceables.isEmpty()) {
                    widestSnackbar = snackbarPlaceables[0]
                    var maxWidth = widestSnackbar.width
                    val lastIndex = snackbarPlaceables.lastIndex
                    for (i in 1..lastIndex) {
                        val candidate = snackbarPlaceables[i]
                        val candidateWidth = candidate.width
                        if (maxWidth < candidateWidth) {
                            maxWidth = candidateWidth
                            widestSnackbar = candidate
                        }
                    }
                }
                val snackbarWidth = widestSnackbar?.width ?: 0

                val fabMeasurables = measureScope.subcompose(ScaffoldSlot.Fab, fab as Function2<Composer, Int, Unit>)
                val fabPlaceables = ArrayList<Placeable>(fabMeasurables.size)
                val fabCount = fabMeasurables.size
                // The floating button is measured directly under the same inset-reduced
                // constraints as the snackbar, and any result with zero width or height is
                // dropped.
                for (i in 0 until fabCount) {
                    val measured = (fabMeasurables[i] as Measurable).measure(
                        looseConstraints.offset(-windowInsets.getLeft(measureScope, measureScope.layoutDirection)
                                    - windowInsets.getRight(measureScope, measureScope.layoutDirection), -windowInsets.getBottom(measureScope))
                    )
                    // Empty floating buttons take no place.
                    val placeable = if (measured.height == 0 || measured.width == 0) null else measured
                    if (placeable != null) {
                        fabPlaceables.add(placeable)
                    }
                }
                val hasFab = !fabPlaceables.isEmpty()
                val fabPosition = intArgument
                val fabPlacement: FabPlacement?
                if (hasFab) {
                    var widestFab: Placeable? = null
                    if (!fabPlaceables.isEmpty()) {
                        widestFab = fabPlaceables[0]
                        var maxWidth = widestFab.width
                        val lastIndex = fabPlaceables.lastIndex
                        for (i in 1..lastIndex) {
                            val candidate = fabPlaceables[i]
                            val candidateWidth = candidate.width
                            if (maxWidth < candidateWidth) {
                                maxWidth = candidateWidth
                                widestFab = candidate
                            }
                        }
                    }
                    // The non-null assertion holds because this branch runs only when at least one
                    // button was kept.
                    val fabWidth = widestFab!!.width
                    var tallestFab: Placeable? = null
                    if (!fabPlaceables.isEmpty()) {
                        tallestFab = fabPlaceables[0]
                        var maxHeight = tallestFab.height
                        val lastIndex = fabPlaceables.lastIndex
                        for (i in 1..lastIndex) {
                            val candidate = fabPlaceables[i]
                            val candidateHeight = candidate.height
                            if (maxHeight < candidateHeight) {
                                maxHeight = candidateHeight
                                tallestFab = candidate
                            }
                        }
                    }
                    val fabHeight = tallestFab!!.height
                    val ltr = LayoutDirection.Ltr
                    // Position 0 sits at the leading edge, 2 and 3 at the trailing edge, anything else is centred.
                    val fabLeft = if (fabPosition == 0) {
                        if (measureScope.layoutDirection == ltr) {
                            measureScope.roundToPx(ScaffoldLayouts.fabSpacing)
                        } else {
                            layoutWidth - measureScope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        (layoutWidth - fabWidth) / 2
                    } else if (measureScope.layoutDirection != ltr) {
                        measureScope.roundToPx(ScaffoldLayouts.fabSpacing)
                    } else {
                        layoutWidth - measureScope.roundToPx(ScaffoldLayouts.fabSpacing) - fabWidth
                    }
                    // The placement pairs the left offset with the tallest button's height; it is
                    // null when no sized button exists.
                    fabPlacement = FabPlacement(fabLeft, fabHeight)
                } else {
                    fabPlacement = null
                }

                val bottomBarSlot = ScaffoldSlot.BottomBar
                // The bottom bar content is wrapped in a SlotLambda and a composable lambda before
                // subcomposition, unlike the other bar slots.
                val bottomBarLambda = SlotLambda(5, bottomBar as Function2<Composer, Int, Unit>)
                val bottomBarMeasurables = measureScope.subcompose(
                    bottomBarSlot, ComposableLambdaImpl(bottomBarLambda, true, -2146438447)
                )
                val bottomBarPlaceables = ArrayList<Placeable>(bottomBarMeasurables.size)
                val bottomBarCount = bottomBarMeasurables.size
                var bottomBarIndex = 0
                while (bottomBarIndex < bottomBarCount) {
                    bottomBarIndex = ComposeHelpers.measureInto(
                        bottomBarMeasurables[bottomBarIndex] as Measurable, looseConstraints, bottomBarPlaceables, bottomBarIndex, 1
                    )
                }
                var tallestBottomBar: Placeable? = null
                if (!bottomBarPlaceables.isEmpty()) {
                    tallestBottomBar = bottomBarPlaceables[0]
                    var maxHeight = tallestBottomBar.height
                    val lastIndex = bottomBarPlaceables.lastIndex
                    for (i in 1..lastIndex) {
                        val candidate = bottomBarPlaceables[i]
                        val candidateHeight = candidate.height
                        if (maxHeight < candidateHeight) {
                            maxHeight = candidateHeight
                            tallestBottomBar = candidate
                        }
                    }
                }
                // Unlike the top bar, this stays null when no bottom bar exists, and the offsets
                // below and variant 2 treat null as "use the bottom inset".
                val bottomBarHeight: Int? = tallestBottomBar?.height

                // Above a bottom bar the button sits spacing + bar + button from the bottom: 16 +
                // 56 + 56 = 128. Position 3, or no bottom bar, measures from the bottom inset
                // instead.
                val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
                    val fabHeight = fabPlacement.height
                    if (bottomBarHeight != null && fabPosition != 3) {
                        measureScope.roundToPx(ScaffoldLayouts.fabSpacing) + (bottomBarHeight + fabHeight)
                    } else {
                        windowInsets.getBottom(measureScope) + (measureScope.roundToPx(ScaffoldLayouts.fabSpacing) + fabHeight)
                    }
                } else {
                    null
                }
                // The snackbar is lifted by its own height plus the first value that is present
                // among the button offset, the bottom bar height and the bottom inset. For
                // example, 48 above a 128 button offset gives 176; without a snackbar the offset
                // is 0.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    snackbarHeight + (fabOffsetFromBottom ?: bottomBarHeight ?: windowInsets.getBottom(measureScope))
                } else {
                    0
                }

                val contentSlot = ScaffoldSlot.MainContent
                // A new variant 2 instance is created on each measure pass, so the content always
                // sees the heights just computed.
                val contentLambda = ScaffoldContent(
                    windowInsets, measureScope, topBarPlaceables, topBarHeight, bottomBarPlaceables, bottomBarHeight,
                    content as Function3<Any?, Composer, Int, Unit>, 2
                )
                // Content is subcomposed last because its padding depends on the top and bottom
                // bar results measured above.
                val contentMeasurables = measureScope.subcompose(
                    contentSlot, ComposableLambdaImpl(contentLambda, true, -1213360416)
                )
                val contentPlaceables = ArrayList<Placeable>(contentMeasurables.size)
                val contentCount = contentMeasurables.size
                var contentIndex = 0
                while (contentIndex < contentCount) {
                    contentIndex = ComposeHelpers.measureInto(
                        contentMeasurables[contentIndex] as Measurable, looseConstraints, contentPlaceables, contentIndex, 1
                    )
                }
                // The placement block receives every placeable list together with the offsets, and
                // positions them once layout runs its placement step.
                val placement = PlaceableLayoutBlock(
                    contentPlaceables, topBarPlaceables, snackbarPlaceables, bottomBarPlaceables, fabPlacement,
                    layoutWidth, snackbarWidth, windowInsets, measureScope, layoutHeight, snackbarOffsetFromBottom,
                    bottomBarHeight, fabPlaceables, fabOffsetFromBottom
                )
                // The scaffold always reports the full maximum width and height of the incoming
                // constraints, with no alignment lines.
                return measureScope.layout(layoutWidth, layoutHeight, emptyMap(), placement)
            }
            else -> {
                // p2 must be a Number; its integer value becomes render's changed flags.
                render(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
