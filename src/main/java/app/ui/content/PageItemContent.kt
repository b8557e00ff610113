/*
 * Emits one page item's body into a constraint layout: an outer column with a title row and badge,
 * a subtitle row, a divider and the caller's content, plus a side bar and two overlays, all placed
 * through references from the shared ContentScope. Every layout node follows the same steps: start
 * a reusable node, create or reuse it, set measure policy, locals, key hash and modifier, emit its
 * children, then call end(true). The selected, enabled, showSpinner, hasBadge and clickable flags
 * choose the badge icon and which overlay appears. Each start must be closed by a matching end, in
 * order.
 */
package app.ui.content

import common.UiKt

import constraint.ConstraintScope
import constraint.ContentScope

import filters.ColorFilters

import formatting.Formats

import foundation.ActionKt
import foundation.Arrangement
import foundation.BoxKt
import app.ui.compose.BoxLayouts
import foundation.ColumnKt
import foundation.RowScopeInstance
import foundation.RowScopes

import graphics.RectangleShape

import app.core.ComposeHelpers

import host.ContentHost

import icons.CalendarWidget

import app.workout.ui.LazyKt

import lambdas.ReferenceConstraints

import app.ui.compose3.IconComposable
import app.ui.compose3.TextComposable

import node.NodeSetters

import runtime.Applier
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl

import shapes.CornerSize
import shapes.RoundedCornerShape
import shapes.Shapes

import ui.Alignments
import ui.ModifierMaterializer
import ui.Modifiers

import widgets.ResultKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * spacing sets the corner size of the click overlay. color tints the spinner and badge icons, and
 * also the close icon when clickable is true. count and resId feed the subtitle.
 */
class PageItemContent(
    val state: ContentScope,
    ignored: Function0<Unit>,
    val selected: Boolean,
    val enabled: Boolean,
    val spacing: Float,
    val onClick: Function0<Unit>,
    val content: Function2<Composer, Int, Unit>,
    val title: String,
    val showSpinner: Boolean,
    val color: Long,
    val hasBadge: Boolean,
    val clickable: Boolean,
    val onAction: Function0<Unit>,
    val showSubtitle: Boolean,
    val count: Int,
    val resId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // (changed and 0xb) xor 2 is zero only when the masked bits equal 2. For example, changed
        // 2 or 6 (6 and 11 is 2) can skip, while changed 3 always recomposes. Skipping also
        // requires the composer to report that it is skipping.
        if ((changed and 0xb xor 2) == 0 && (composer as ComposerImpl).getSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            invokeInternal(composer)
        }
    }

    private fun invokeInternal(composer: Composer) {
        // The three references taken from state place the column, the side bar and both overlays.
        // The group opened next is closed by the final end(false) of this method.
        state.reset()
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceGroup(1757004643)

        val density = state.createRefs()
        val alignTop = density.component1()
        val alignHorizontal = density.component2()
        val alignBottom = density.component3()

        // Modifiers.Empty is the base of every child modifier below. The endPadding of 16 is
        // reused as the end inset of the column, the title and the subtitle row.
        val modifier = Modifiers.Empty
        val fill = Modifier.fillMaxSize()
        val endPadding = 16f

        // Outer column layout
        val outerColumnModifier = ContentScope.constrainAs(
            fill.padding(24f.dp, 0.0f.dp, endPadding.dp, 0.0f.dp),
            alignTop,
            ConstraintLambda.PARENT_BOUNDS
        )
        // The column is bound to alignTop through PARENT_BOUNDS, which links all four edges to the
        // parent without fixing its size. It is inset 24 at the start and 16 at the end.
        val outerColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composerImpl, 0)
        val columnKeyHash = composerImpl.compoundKeyHash
        val columnLocals = composerImpl.currentCompositionLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composerImpl, outerColumnModifier)
        val constructor = NodeSetters.Constructor
        // hasApplier is computed once and checked before each node. A failed check throws
        // IllegalStateException before any node is started.
        val hasApplier = composerImpl.applier is Applier
        if (!hasApplier) {
            error("Invalid applier")
        }
        composerImpl.startReusableNode()
        // While inserting, a new node is built with Constructor; on recomposition the existing
        // node at this position is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.SetMeasurePolicy
        Updater<Nothing>(composerImpl).set(outerColumnPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.SetResolvedCompositionLocals
        Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
        val setKeyHash = NodeSetters.SetCompositeKeyHash
        // The key hash is written when the node is new or when the remembered slot differs from
        // compoundKeyHash, so an unchanged hash skips the write.
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = NodeSetters.SetModifier
        Updater<Nothing>(composerImpl).set(columnMaterialized, setModifier)

        // Title row
        val rowAlignment = Alignments.CenterVertically
        val rowArrangement = Arrangement.Start
        val innerRowPolicy = BoxLayouts.measurePolicy(rowArrangement, rowAlignment, composerImpl, 48)
        val rowKeyHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composerImpl, modifier)
        if (!hasApplier) {
            error("Invalid applier")
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(innerRowPolicy, setMeasurePolicy)
        Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        Updater<Nothing>(composerImpl).set(rowMaterialized, setModifier)

        // Title text
        val rowScope = RowScopeInstance.INSTANCE
        val titleStyle = ResultKt.titleStyle(composerImpl)
        // Weight 1 gives the title all the width the badge box leaves, which keeps the badge at
        // the row's end. The 13 top inset is shared with the badge, so both start at the same
        // height.
        val weightedModifier = RowScopes.weight(rowScope, modifier, 1.0f)
        val topPadding = 13f
        val titleModifier = weightedModifier.padding(0.0f.dp, topPadding.dp, endPadding.dp, 0.0f.dp)
        TextComposable.Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65532)

        // Status icon box
        val badgeModifier = modifier.padding(0.0f.dp, topPadding.dp, 0.0f.dp, 0.0f.dp).size(20f.dp)
        // The badge box is 20 square, clipped to a circle, and has the same 13 top inset as the
        // title.
        val circle = Shapes.CircleShape
        val clippedBadgeModifier = badgeModifier.clip(circle)
        val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false)
        val boxKeyHash = composerImpl.compoundKeyHash
        val boxLocals = composerImpl.currentCompositionLocalMap()
        val boxMaterialized = ModifierMaterializer.materialize(composerImpl, clippedBadgeModifier)
        if (!hasApplier) {
            error("Invalid applier")
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
        Updater<Nothing>(composerImpl).set(boxLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
        }
        Updater<Nothing>(composerImpl).set(boxMaterialized, setModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // ComposerEmpty.Empty marks a slot that has never been written, and the remember blocks
        // below compare against it by identity.
        val empty = ComposerEmpty.Empty

        // Icon placement logic
        if (showSpinner) {
            // The spinner takes priority: when showSpinner is true, the loading icon tinted with
            // color is shown whatever selected and enabled are.
            composerImpl.startReplaceGroup(1335523837)
            IconComposable.Icon(UiKt.loadingIcon(), null, null, color, composerImpl, 48, 4)
            composerImpl.end(false)
        } else if (selected && enabled) {
            composerImpl.startReplaceGroup(1335533796)
            val boxAlignment = Alignments.Center
            if (hasBadge) {
                composerImpl.startReplaceGroup(-1548124848)
                val iconSpec = ResultKt.filledIcon()
                val tint = ColorFilters.tint(5, color)
                androidx.compose.foundation.a_2.d(
                    iconSpec,
                    with(boxScope) { modifier.alpha(1.0f).align(boxAlignment) }.background(Color(kotlin.jvm.internal.k_2.j(2131100406, composerImpl).toULong()), circle),
                    null,
                    tint,
                    composerImpl,
                    48,
                    56
                )
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(-1547541955)
                val iconSpec = com.bumptech.glide.e_2.H0()
                val tint = ColorFilters.tint(5, kotlin.jvm.internal.k_2.j(2131099851, composerImpl))
                androidx.compose.foundation.a_2.d(iconSpec, with(boxScope) { modifier.align(boxAlignment) }, null, tint, composerImpl, 48, 56)
                composerImpl.end(false)
            }
            composerImpl.end(false)
        } else {
            // Every remaining case lands here, for example selected true with enabled false, or
            // selected false. This branch shows a close icon whose click handler is built from
            // onAction.
            composerImpl.startReplaceGroup(-1547032718)
            val closeIcon = CalendarWidget.closeIcon()
            composerImpl.startReplaceGroup(1335574309)
            val iconColor = if (clickable) color else kotlin.jvm.internal.k_2.j(2131099844, composerImpl)
            composerImpl.end(false)
            val clickableIcon = clickable && !selected
            composerImpl.startReplaceGroup(1335582433)
            val actionChanged = composerImpl.changed(onAction)
            val previousState = composerImpl.rememberedValue()
            // The handler is rebuilt when onAction differs from the last composition or the slot
            // is still empty; otherwise the previous slot value is reused.
            val lambda = (if (actionChanged || previousState === empty) {
                ActionKt.rememberAction(onAction, 18, composerImpl)
            } else {
                previousState
            }) as Function0<Unit>
            composerImpl.end(false)
            IconComposable.Icon(closeIcon, null, modifier.clickable(enabled = (6 and 1) != 0 || clickableIcon, onClick = lambda), iconColor, composerImpl, 48, 0)
            composerImpl.end(false)
        }
        // The first end(true) closes the badge box node and the second closes the title row node.
        composerImpl.end(true)
        composerImpl.end(true)

        // Subtitle row
        val smallPadding = 4f
        val subtitleRowModifier = modifier.padding(0.0f.dp, smallPadding.dp, endPadding.dp, smallPadding.dp)
        val subtitleRowPolicy = BoxLayouts.measurePolicy(rowArrangement, Alignments.Top, composerImpl, 0)
        val subtitleKeyHash = composerImpl.compoundKeyHash
        val subtitleLocals = composerImpl.currentCompositionLocalMap()
        val subtitleMaterialized = ModifierMaterializer.materialize(composerImpl, subtitleRowModifier)
        if (!hasApplier) {
            error("Invalid applier")
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Updater<Nothing>(composerImpl).set(subtitleRowPolicy, setMeasurePolicy)
        Updater<Nothing>(composerImpl).set(subtitleLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != subtitleKeyHash) {
            ComposeHelpers.setCompositeKeyHash(subtitleKeyHash, composerImpl, subtitleKeyHash, setKeyHash)
        }
        Updater<Nothing>(composerImpl).set(subtitleMaterialized, setModifier)

        // Subtitle text
        composerImpl.startReplaceGroup(1663709152)
        // When showSubtitle is false, the Text is still emitted with an empty string, so the nodes
        // stay the same in both cases. Otherwise the text joins two parts with " | ": the D0
        // string built from count as text, and Formats.formatValue(resId).
        val subtitle = if (showSubtitle) {
            String.format(
                String.format(
                    "%s | %s",
                    com.bumptech.glide.d_2.D0(2131952986, arrayOf<Any>(count.toString()), composerImpl),
                    Formats.formatValue(resId)
                )
            )
        } else {
            ""
        }
        composerImpl.end(false)

        TextComposable.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ResultKt.subtitleStyle(composerImpl), composerImpl, 0, 0, 65534)
        composerImpl.end(true)

        // Divider
        ContentHost.Divider(modifier.padding(0.0f.dp, 8f.dp, 0.0f.dp, 0.0f.dp), 0, 0.0f, composerImpl, 6, 6)

        // Invoke the content function
        content.invoke(composerImpl, 0)
        // This closes the outer column, so the divider and the caller's content were emitted as
        // its last children.
        composerImpl.end(true)

        // Side bar
        val barModifier = modifier.width(6f.dp).background(Color(kotlin.jvm.internal.k_2.j(2131100382, composerImpl).toULong()), RectangleShape.INSTANCE)
        // The side bar's constraint block is remembered per alignTop: a new ReferenceConstraints
        // is created and stored when alignTop changes or the slot is empty. The 6-wide bar is
        // placed through alignHorizontal.
        composerImpl.startReplaceGroup(-1051573869)
        val alignTopChanged = composerImpl.changed(alignTop)
        var constraintsState = composerImpl.rememberedValue()
        if (alignTopChanged || constraintsState === empty) {
            constraintsState = ReferenceConstraints(alignTop, 9)
            composerImpl.updateRememberedValue(constraintsState)
        }
        val constraints = constraintsState as Function1<ConstraintScope, Unit>
        composerImpl.end(false)
        BoxKt.Box(ContentScope.constrainAs(barModifier, alignHorizontal, constraints), composerImpl, 0)

        // Overlay shown while selected but not enabled
        val overlayVisible = selected && !enabled
        // The overlay is always emitted and receives the flag, so it is visible only when selected
        // is true and enabled is false. It fills the parent through PARENT_BOUNDS_CENTERED.
        LazyKt.SelectionOverlay(ContentScope.constrainAs(modifier, alignBottom, ConstraintLambda.PARENT_BOUNDS_CENTERED), overlayVisible, composerImpl, 0, 0)

        // Clickable overlay
        composerImpl.startReplaceGroup(-1051549560)
        // The group above is opened whether or not the box is emitted, so this slot position stays
        // stable. The box appears only when selected and enabled are both true.
        if (selected && enabled) {
            val overlayModifier = ContentScope.constrainAs(modifier, alignBottom, ConstraintLambda.PARENT_BOUNDS_LINKED)
            // All four corners use spacing, which StatefulPageItem fills from its elevation. For
            // example, spacing 8 rounds every corner by 8.
            val corner = CornerSize(spacing)
            val clippedOverlayModifier = overlayModifier.clip(RoundedCornerShape(corner, corner, corner, corner))
            composerImpl.startReplaceGroup(-1051529473)
            val clickChanged = composerImpl.changed(onClick)
            val clickActionState = composerImpl.rememberedValue()
            val clickAction = (if (clickChanged || clickActionState === empty) {
                ActionKt.rememberAction(onClick, 19, composerImpl)
            } else {
                clickActionState
            }) as Function0<Unit>
            composerImpl.end(false)
            BoxKt.Box(clippedOverlayModifier.clickable(enabled = (7 and 1) != 0 || false, onClick = clickAction), composerImpl, 0)
        }
        composerImpl.end(false)
        composerImpl.end(false)
    }
}
