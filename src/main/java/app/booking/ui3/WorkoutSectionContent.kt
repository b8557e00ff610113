/*
 * Provides composable bodies for three call sites, chosen by kind. Each constructor packs its
 * arguments into the generic fields in a different order. Kind 0 lays out a three-column year grid
 * scrolled near the displayed year, and remembers a coroutine scope holder and the grid content
 * across compositions. Kind 1 emits a padded column node holding three text buttons. Kind 2 lists
 * the exercises of a super-series item as rows separated by dividers. invoke forwards the composer
 * and changed bits to content.
 */
package app.booking.ui3

import actions.ActionLambda
import actions.ScopeHolders
import app.bodyfat.ScreenComposables
import app.workout.ui.WorkoutClickHandler
import calendar.CalendarModel
import calendar.LocalCalendarModel
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import composeutils.ComposeExtensions
import composeutils.TaskScope
import dividers.Dividers
import graphics.Shapes
import grid.FixedColumns
import grid.GridScrollStates
import helpers.NodeHashUpdater
import java.time.LocalDate
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.SpacedArrangement
import layout.SpacingAlignments
import material.SheetStateHolder
import modifiers.Alignments
import modifiers.ModifierCompanion
import modifiers.ModifierMaterializer
import modifiers.UiModifier
import nodes.NodeCallbacks
import pickerfilters.YearFilter
import ranges.IntSpan
import runtime.ComposerSlots
import runtime.MutableValue
import runtime.NodeApplier
import runtime.RuntimeFunctions
import runtime.ScopeHolder
import runtime.UiComposer
import runtime.UiComposerImpl
import semantics.Semantics
import textlambdas.ColoredTextLambda
import textlambdas.TextLambda
import uikit.UiKit
import androidx.compose.runtime.Updater
import kotlin.jvm.internal.Intrinsics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Composable content shared by three call sites; [kind] selects the year grid (0),
 * the column of three text buttons (1) or the list of super-series exercises (2).
 */
class WorkoutSectionContent private constructor(
    @JvmField val kind: Int,
    @JvmField val firstValue: Any?,
    @JvmField val longValue: Long,
    @JvmField val secondValue: Any?,
    @JvmField val thirdValue: Any?,
    @JvmField val fourthValue: Any?,
    @JvmField val fifthValue: Any?,
    @JvmField val sixthValue: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kind 0 layout: selectedMillis goes to longValue, yearRange to secondValue, colors to
     * thirdValue, modifier to fourthValue, onYearSelected to fifthValue and selectableYears to
     * sixthValue.
     */
    constructor(
        calendarModel: CalendarModel, selectedMillis: Long, yearRange: IntSpan, colors: YearPickerColors,
        modifier: UiModifier, onYearSelected: Function1<Any?, Any?>, selectableYears: YearFilter,
    ) : this(0, calendarModel, selectedMillis, yearRange, colors, modifier, onYearSelected, selectableYears)

    /**
     * Kind 2 layout differs from the argument order. color goes to longValue, settings to
     * secondValue, scope to thirdValue, infoState to fourthValue and onItemClick to fifthValue.
     */
    constructor(
        item: WorkoutItem, settings: RegionalConfigurationDataSettings, color: Long,
        onItemClick: Function1<Any?, Any?>, scope: TaskScope, infoState: MutableValue,
        sheetState: SheetStateHolder,
    ) : this(2, item, color, settings, scope, infoState, onItemClick, sheetState)

    /**
     * Kind 1 layout: the three actions fill the first three object fields, color goes to
     * longValue, and the texts go to the fourth to sixth fields.
     */
    constructor(
        firstAction: Function0<Any?>, secondAction: Function0<Any?>, thirdAction: Function0<Any?>,
        firstText: String, color: Long, secondText: String, thirdText: String,
    ) : this(1, firstAction, color, secondAction, thirdAction, firstText, secondText, thirdText)

    /**
     * Each branch casts the generic fields back to the types its own constructor stored. A
     * mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun content(composer: UiComposer, changed: Int) {
        when (kind) {
            0 -> {
                // Only the low two bits decide. Changed 2 or 6 may skip and 3 cannot, and skipping
                // also needs the composer to report that it is skipping.
                if ((changed and 3) == 2) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val calendarModel = firstValue as CalendarModel
                val today = calendarModel.today()
                // The calendar model must be a LocalCalendarModel; otherwise this cast throws.
                val localCalendarModel = calendarModel as LocalCalendarModel
                val month = today.month
                // The month is built from the first day of today's month, and only its year is
                // used below.
                val currentMonth = localCalendarModel.monthOfDate(LocalDate.of(today.year, month, 1))
                val displayedMonth = calendarModel.monthOfMillis(longValue)
                val yearRange = secondValue as IntSpan
                val firstYear = yearRange.first
                val displayedYear = displayedMonth.year
                // Scroll so the displayed year sits a few rows below the top of the grid.
                val gridState = GridScrollStates.remember(Math.max(0, displayedYear - firstYear - 3), 2, composer)
                val colors = thirdValue as YearPickerColors
                val containerColor = colors.containerColor
                val composerImpl = composer as UiComposerImpl
                val scopeSlot = composerImpl.rememberedValue()
                val empty = ComposerSlots.empty
                // A remembered holder is reused when one is present. Only an empty slot creates a
                // holder from a new coroutine scope. The grid uses the holder's scope.
                val scope = ((if (scopeSlot === empty) {
                    ScopeHolders.create(RuntimeFunctions.createCoroutineScope(composerImpl), composerImpl)
                } else {
                    scopeSlot
                }) as ScopeHolder).scope
                val labelText = ComposeExtensions.stringResource(2131952195, composerImpl)
                val hintText = ComposeExtensions.stringResource(2131952196, composerImpl)
                val columns = FixedColumns(3)
                // The caller's modifier gets the container color as a rectangular background
                // before the year-list semantics are added.
                val modifier = Semantics.semantics(
                    (fourthValue as UiModifier).background(Color(containerColor.toULong()), Shapes.rectangle),
                    false,
                    PickerSemantics.yearListProperties
                )
                val verticalArrangement = Arrangement.Top
                val itemSpacing = YearPicker.itemSpacing
                val horizontalArrangement = SpacedArrangement(itemSpacing, true, SpacingAlignments.defaultAlignment)
                // The non-short-circuit or runs every comparison on every pass, in the same order.
                // The grid content is rebuilt if any of these changed: the range, grid state,
                // scope, either string, the displayed or current year, the callback, the filter or
                // the colors. It is also rebuilt when nothing is remembered yet.
                val inputsChanged = composerImpl.changedInstance(yearRange) or composerImpl.changed(gridState) or
                    composerImpl.changedInstance(scope) or composerImpl.changed(labelText) or
                    composerImpl.changed(hintText) or composerImpl.changedInt(displayedYear)
                val currentYear = currentMonth.year
                val yearChanged = inputsChanged or composerImpl.changedInt(currentYear)
                val onYearSelected = fifthValue as Function1<Any?, Any?>
                val callbackChanged = yearChanged or composerImpl.changed(onYearSelected)
                val selectableYears = sixthValue as YearFilter
                val allChanged = callbackChanged or composerImpl.changed(selectableYears) or composerImpl.changed(colors)
                var gridContent = composerImpl.rememberedValue()
                if (allChanged || gridContent === empty) {
                    gridContent = YearGridContent(
                        yearRange, gridState, scope, labelText, hintText, displayedYear, currentYear,
                        onYearSelected, selectableYears, colors
                    )
                    composerImpl.updateRememberedValue(gridContent)
                }
                // The remembered grid content is passed here together with the three fixed
                // columns, the spaced horizontal arrangement, the grid state and the decorated
                // modifier.
                com.bumptech.glide.d_2.j(
                    1769472, 408, null, verticalArrangement, horizontalArrangement, null, columns, gridState,
                    composerImpl, modifier, gridContent as Function1<Any?, Any?>, false, false
                )
                return
            }
            1 -> {
                // Bits 0, 1 and 3 are masked. Changed 2 or 6 may skip, while 3 or 10 always run.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifierCompanion = ModifierCompanion.instance
                val endPadding = 8f
                val bottomPadding = endPadding
                // The padding is 0 at start and top, and 8 at end and bottom.
                val paddedModifier = modifierCompanion.padding(0.0f.dp, 0.0f.dp, endPadding.dp, bottomPadding.dp)
                val firstAction = firstValue as Function0<Any?>
                val secondAction = secondValue as Function0<Any?>
                val thirdAction = thirdValue as Function0<Any?>
                val firstText = fourthValue as String
                val secondText = fifthValue as String
                val thirdText = sixthValue as String
                val measurePolicy = A.A_2.a(
                    Arrangement.Top, Alignments.columnAlignment, composer, 0
                )
                val composerImpl = composer as UiComposerImpl
                val compoundKeyHash = composerImpl.compoundKeyHash
                val localValues = composerImpl.currentLocalValues()
                val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                val nodeFactory = NodeCallbacks.factory
                // The column node can only be emitted into a NodeApplier; any other applier ends
                // composition here with an error.
                if (composerImpl.applier !is NodeApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // A node is created only while inserting; otherwise the existing one is reused.
                // end(true) closes it after the three buttons, so the buttons become its children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, NodeCallbacks.setMeasurePolicy)
                Updater<Nothing>(composer).set(localValues, NodeCallbacks.setLocalValues)
                val setCompoundHash = NodeCallbacks.setCompoundHash
                // The compound key hash is written only for a new node or when the remembered
                // value differs from it.
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                    NodeHashUpdater.update(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                }
                Updater<Nothing>(composer).set(materializedModifier, NodeCallbacks.setModifier)
                // The first two buttons color their labels with longValue, and the third uses a
                // plain text lambda. Each label lambda is remembered under its own key.
                UiKit.textButton(
                    firstAction, null, false, null,
                    ComposableLambdas.remember(-1596319638, ColoredTextLambda(firstText, longValue, 6), composer),
                    composer, 805306368, 510
                )
                UiKit.textButton(
                    secondAction, null, false, null,
                    ComposableLambdas.remember(1098954003, ColoredTextLambda(secondText, longValue, 7), composer),
                    composer, 805306368, 510
                )
                UiKit.textButton(
                    thirdAction, null, false, null,
                    ComposableLambdas.remember(-643269838, TextLambda(thirdText, 5), composer),
                    composer, 805306368, 510
                )
                composerImpl.end(true)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as UiComposerImpl
                    if (skippingComposer.isSkipping()) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                // firstValue must be a super-series item; any other WorkoutItem makes this cast
                // throw.
                val exercises = ((firstValue as WorkoutItem) as WorkoutSuperSerieItem).exercises
                val settings = secondValue as RegionalConfigurationDataSettings
                val onItemClick = fifthValue as Function1<Any?, Any?>
                val scope = thirdValue as TaskScope
                val infoState = fourthValue as MutableValue
                val sheetState = sixthValue as SheetStateHolder
                // Each exercise gets one row and one divider. An empty list renders nothing, and
                // the last row is also followed by a divider.
                for (item in exercises as Iterable<WorkoutExerciseItem>) {
                    // A missing thumbnail or title is replaced by a fixed fallback, so each row
                    // receives non-null values.
                    val imageThumbnail: Any = item.imageThumbnail ?: 2131231318
                    val state = item.state
                    val title = item.title ?: ""
                    // The last argument packs stability flags: the exercise item's in the low bits
                    // and the settings' shifted left by 3.
                    val detailText = com.bumptech.glide.c_2.i0(
                        item, settings, composer,
                        WorkoutExerciseItem.`$stable` or (RegionalConfigurationDataSettings.`$stable` shl 3)
                    )
                    // Both handlers capture the current item, so each row acts on its own
                    // exercise. The info action also carries the scope, info state and sheet
                    // state.
                    val clickHandler = WorkoutClickHandler(onItemClick, 4, item)
                    val infoAction = ActionLambda(item, scope, infoState, sheetState, 21)
                    ScreenComposables.exerciseRow(
                        null, longValue, imageThumbnail, title, detailText, false, false, false, false, false, state,
                        false, null, clickHandler, infoAction, composer, 918553088, 0, 6241
                    )
                    Dividers.divider(null, 0, 0.0f, composer, 0, 7)
                }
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
