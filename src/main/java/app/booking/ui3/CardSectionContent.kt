/*
 * Provides composable bodies for three call sites, chosen by kind. Each constructor fills the
 * generic fields in its own layout. Kinds 0 and 2 call the year picker or the info card again,
 * with the stored arguments and updated changed flags. Kind 1 builds a constrained card: a padded
 * row of two labels pinned to the top reference, a title linked to the top and bottom references,
 * and a colored body pinned to the bottom. invoke only forwards the composer and changed bits to
 * content.
 */
package app.booking.ui3

import app.bodyfat.ScreenComposables
import calendar.CalendarModel
import cardconstraints.ConstraintBlocks
import cardconstraints.LinkedConstraintBlock
import cards.InfoCards
import constraints.ConstraintScope
import helpers.NodeHashUpdater
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.RowPolicies
import material.TextComponents
import modifiers.Alignments
import modifiers.ModifierCompanion
import modifiers.ModifierMaterializer
import modifiers.UiModifier
import nodes.NodeCallbacks
import pickerfilters.YearFilter
import ranges.IntSpan
import runtime.ComposerSlots
import runtime.NodeApplier
import runtime.RuntimeFunctions
import runtime.UiComposer
import runtime.UiComposerImpl
import uikit.UiKit
import androidx.compose.runtime.Updater
import kotlin.jvm.internal.Intrinsics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Composable content for three call sites; [kind] selects the year picker restart (0),
 * the constrained text card (1) or the info card restart (2).
 */
class CardSectionContent private constructor(
    @JvmField val kind: Int,
    @JvmField val firstValue: Any?,
    @JvmField val secondValue: Any?,
    @JvmField val thirdValue: Any?,
    @JvmField val fourthValue: Any?,
    @JvmField val longValue: Long,
    @JvmField val fifthValue: Any?,
    @JvmField val sixthValue: Any?,
    @JvmField val changedFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 1 layout: scope, action, title and body fill the first four object fields, bodyColor
     * goes to longValue, and the two labels go to the fifth and sixth fields. changedFlags is
     * fixed at 6.
     */
    constructor(
        scope: ConstraintScope, action: Function0<Any?>, title: String, body: String, bodyColor: Long,
        firstLabel: String, secondLabel: String,
    ) : this(1, scope, action, title, body, bodyColor, firstLabel, secondLabel, 6)

    /**
     * Kind 0 layout: selectedMillis goes to longValue and the other arguments shift up. So
     * onYearSelected lands in secondValue, calendarModel in fourthValue and yearRange in
     * fifthValue, and content reads them back in that layout.
     */
    constructor(
        modifier: UiModifier, selectedMillis: Long, onYearSelected: Function1<Any?, Any?>, selectableYears: YearFilter,
        calendarModel: CalendarModel, yearRange: IntSpan, colors: YearPickerColors, changed: Int,
    ) : this(0, modifier, onYearSelected, selectableYears, calendarModel, selectedMillis, yearRange, colors, changed)

    /**
     * Kind 2 layout: color goes to longValue, so fourthText is stored in fifthValue and the action
     * in sixthValue.
     */
    constructor(
        target: Any?, firstText: String, secondText: String, thirdText: String, fourthText: String, color: Long,
        action: Function0<Any?>, changed: Int,
    ) : this(2, target, firstText, secondText, thirdText, color, fourthText, action, changed)

    /**
     * Each branch casts the generic fields back to the types its own constructor stored. Reading
     * them under a different kind would throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                val modifier = firstValue as UiModifier
                val onYearSelected = secondValue as Function1<Any?, Any?>
                val selectableYears = thirdValue as YearFilter
                val calendarModel = fourthValue as CalendarModel
                val yearRange = fifthValue as IntSpan
                val colors = sixthValue as YearPickerColors
                // Bit 0 is forced on before the flags are updated; for example, stored flags 6
                // become 7.
                val flags = RuntimeFunctions.updateChangedFlags(1 or changedFlags)
                YearPicker.yearPicker(
                    modifier, longValue, onYearSelected, selectableYears, calendarModel, yearRange, colors,
                    composer, flags
                )
                return
            }
            1 -> {
                // This equals (changed & 0xb) == 2. With changed 2 or 6 the masked value is 2, so
                // the body may be skipped. With 3 it is 3, so the body runs. Skipping also
                // requires the composer to report that it is skipping.
                if (((changed and 0xb) xor 2) == 0) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val scope = firstValue as ConstraintScope
                // reset runs before createRefs on every pass. The three references are then
                // destructured in order as top, middle and bottom.
                scope.reset()
                val composerImpl = composer as UiComposerImpl
                // This replace group covers the whole constrained layout. It is closed by the
                // final end(false) of this branch.
                composerImpl.startReplaceGroup(-1393889175)
                val refs = scope.createRefs()
                val topRef = refs.component1()
                val middleRef = refs.component2()
                val bottomRef = refs.component3()
                val rowArrangement = Arrangement.Start
                val modifierCompanion = ModifierCompanion.instance
                // The label row is pinned through topRef and fills the full width. It is padded 16
                // on the start, top and end, with nothing below.
                val rowModifier = ConstraintScope.constrainAs(modifierCompanion, topRef, ConstraintBlocks.topBlock).fillMaxWidth(1.0f)
                val horizontalPadding = 16f
                val paddedRow = rowModifier.padding(horizontalPadding.dp, horizontalPadding.dp, horizontalPadding.dp, 0.0f.dp)
                val measurePolicy = A.f0_2.a(rowArrangement, Alignments.rowAlignment, composerImpl, 6)
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localValues = composerImpl.currentLocalValues()
                val materializedModifier = ModifierMaterializer.materialize(composerImpl, paddedRow)
                val nodeFactory = NodeCallbacks.factory
                // The row node can only be emitted into a NodeApplier; any other applier ends
                // composition here with an error.
                if (composerImpl.applier !is NodeApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // startReusableNode opens the row node. A node is created only while inserting;
                // otherwise the existing one is reused. end(true) closes it after both labels, so
                // the labels become its children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composerImpl).set(measurePolicy, NodeCallbacks.setMeasurePolicy)
                Updater<Nothing>(composerImpl).set(localValues, NodeCallbacks.setLocalValues)
                val setCompoundHash = NodeCallbacks.setCompoundHash
                // The compound key hash is written only for a new node or when the remembered
                // value differs from it. An unchanged hash causes no update.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                    NodeHashUpdater.update(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                }
                Updater<Nothing>(composerImpl).set(materializedModifier, NodeCallbacks.setModifier)
                val firstLabelStyle = UiKit.labelStyle(composerImpl)
                TextComponents.text(
                    fifthValue as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    firstLabelStyle, composerImpl, 0, 3072, 57342
                )
                val secondLabelStyle = UiKit.labelStyle(composerImpl)
                TextComponents.text(
                    sixthValue as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    secondLabelStyle, composerImpl, 0, 3072, 57342
                )
                composerImpl.end(true)
                val titleStyle = UiKit.titleStyle(composerImpl)
                composerImpl.startReplaceGroup(1063450598)
                // The non-short-circuit or makes both changed checks run on every pass. The
                // linking block is rebuilt and stored only when either reference changed or
                // nothing is remembered yet.
                val refsChanged = composerImpl.changed(topRef) or composerImpl.changed(bottomRef)
                var rememberedBlock = composerImpl.rememberedValue()
                if (refsChanged || rememberedBlock === ComposerSlots.empty) {
                    rememberedBlock = LinkedConstraintBlock(topRef, bottomRef, 0)
                    composerImpl.updateRememberedValue(rememberedBlock)
                }
                val middleBlock = rememberedBlock as Function1<Any?, Any?>
                composerImpl.end(false)
                // The title is constrained to middleRef through the remembered block. It is padded
                // 16 at both sides and 4 on top.
                val titleModifier = ConstraintScope.constrainAs(modifierCompanion, middleRef, middleBlock).fillMaxWidth(1.0f).padding(horizontalPadding.dp, 4f.dp, horizontalPadding.dp, 0.0f.dp)
                TextComponents.text(
                    thirdValue as String, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, titleStyle, composerImpl, 0, 3120, 55292
                )
                val bodyStyle = UiKit.bodyStyle(composerImpl)
                // The body is pinned through bottomRef and drawn in the color from longValue. Its
                // padding is 16 start, 8 top, 0 end and 16 bottom.
                val bodyModifier = ConstraintScope.constrainAs(modifierCompanion, bottomRef, ConstraintBlocks.bottomBlock).fillMaxWidth(1.0f).padding(horizontalPadding.dp, 8f.dp, 0.0f.dp, horizontalPadding.dp)
                TextComponents.text(
                    fourthValue as String, bodyModifier, longValue, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, bodyStyle, composerImpl, 0, 0, 65528
                )
                composerImpl.end(false)
                return
            }
            else -> {
                val firstText = secondValue as String
                val secondText = thirdValue as String
                val thirdText = fourthValue as String
                val fourthText = fifthValue as String
                val action = sixthValue as Function0<Any?>
                // Bit 0 is forced on here as in kind 0. firstValue is passed to the info card
                // without a cast.
                val flags = RuntimeFunctions.updateChangedFlags(changedFlags or 1)
                InfoCards.infoCard(firstValue, firstText, secondText, thirdText, fourthText, longValue, action, composer, flags)
                return
            }
        }
    }

    /**
     * All three branches forward the same way. p2 must be a Number, which becomes the changed
     * bits, and the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                content(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                content(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                content(p1 as UiComposer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
