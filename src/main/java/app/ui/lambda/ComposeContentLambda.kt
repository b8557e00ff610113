/*
 * Renders one of five Compose UI pieces or parses a zip extended-timestamp extra field, depending
 * on the index fixed at construction. The four untyped constructor values are cast to whatever the
 * chosen branch expects, so a mismatched value fails with ClassCastException when first used. As a
 * two-argument function, invoke sends indices 0 to 4 into render with the composer and change
 * flags, and sends any other index to the zip parsing path. Each render branch first checks
 * whether the composer may skip, then builds its content. Callbacks are remembered in composer
 * slots, so they are rebuilt only when a tracked input changes. Branches 0 and 2 emit a layout
 * node directly: they start or reuse the node, set the measure policy, locals and key hash, then
 * run the child content.
 */
package app.ui.lambda

import alert.AlertDialogs

import calendar.CalendarModel
import calendar.CalendarMonth

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

import compose.NodeUpdates
import composable.ComposableLambdas

import dialog.DialogDestination
import dialog.DialogNavigator

import io.BufferedSource

import java.io.IOException

import layout.Boxes
import layout.ContentLambda
import androidx.compose.foundation.layout.RowScope

import material.AppBarDefaults
import material.BaseDatePickerState
import material.DatePickerColors
import material.DatePickerFormatter
import app.booking.ui3.DatePickerState
import material.DatePickerStateImpl
import material.DatePickers
import material.DateStateLambda

import motion.FiniteAnimationSpec
import motion.Transition
import motion.TransitionAnimations
import motion.VectorConverters

import navigation.NavBackStackEntry

import node.ComposeUiNodeCompanion

import platform.EffectLambda

import runtime.Applier
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableState
import runtime.SkippableUpdater

import saveable.SaveableStateHolder

import support.ComposeExtensions

import theme.AppTheme

import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion

import workout.ConfirmLambda
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * 인덱스별로 서로 다른 Composable 콘텐츠를 그리는 Function2 람다.
 * 인덱스 0~4 는 (Composer, changed) 로 [render] 를 호출하고,
 * 그 밖의 인덱스는 zip 확장 타임스탬프 extra 필드를 읽는다.
 */
class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val index: Int,
) : (Any?, Any?) -> Any {

    /**
     * Draws the branch chosen by index, and index 4 falls through to the final branch. Slot reads
     * and writes must happen in the same order on every recomposition, because rememberedValue
     * returns whatever the current slot holds.
     */
    fun render(composer: Composer, changed: Int) {
        val topStart = Alignments.topStart
        val empty = ComposerDefaults.empty
        val modifierRoot = ModifierCompanion.instance
        when (index) {
            0 -> {
                // When the low two change bits equal 2 and the composer reports it can skip, the
                // branch jumps to its group end and emits nothing. Otherwise it recomposes fully.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val transition = first as Transition
                val specLambda = SpecLambda(2, second as FiniteAnimationSpec)
                val converter = VectorConverters.floatConverter
                val currentState = transition.currentState()
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-438678252)
                // The start value is 1f when the transition's current state equals third and 0f
                // otherwise. For example, a current state equal to third with a different target
                // state animates from 1f to 0f.
                val initialValue = if (currentState == third) 1.0f else 0.0f
                composerImpl.end(false)
                val targetState = transition.targetState.value
                composerImpl.startReplaceGroup(-438678252)
                val targetValue = if (targetState != third) 0.0f else 1.0f
                composerImpl.end(false)
                // The spec comes from SpecLambda applied to the transition's current segment, so
                // the per-segment choice is made before the animation is created.
                val animation = TransitionAnimations.create(
                    transition,
                    initialValue,
                    targetValue,
                    specLambda.invoke(transition.segment(), composerImpl, 0) as FiniteAnimationSpec,
                    converter,
                    composerImpl,
                    0,
                )
                val animationChanged = composerImpl.changed(animation)
                var layerBlock = composerImpl.rememberedValue()
                // The graphics layer block is rebuilt only when the animation instance differs
                // from the one the composer last saw, or when the slot is still empty.
                // Recompositions with the same animation reuse the remembered block.
                if (animationChanged || layerBlock === empty) {
                    layerBlock = LayerLambda(animation, 0)
                    composerImpl.updateRememberedValue(layerBlock)
                }
                val modifier = modifierRoot.graphicsLayer(layerBlock as (Any?) -> Any?)
                val content = fourth as (Any?, Any?, Any?) -> Any?
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = A.t_2.e(topStart, false)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = ComposeUiNodeCompanion.factory
                val skippableContent = androidx.compose.ui.layout.a_2.j(modifier)
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting, a fresh node is created from the factory; on later passes the
                // existing node is reused in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy)
                Updater<Nothing>(composerImpl).set(localMap, ComposeUiNodeCompanion.setLocals)
                val setKeyHash = ComposeUiNodeCompanion.setKeyHash
                // The key hash is written on insertion, or when the remembered value differs from
                // the current compound key hash, which avoids redundant node updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                skippableContent.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Child content receives third, the same state value compared against above,
                // together with the composer.
                content.invoke(third, composerImpl, 0)
                // Closes the groups and the node opened in this branch. Every start call above
                // must stay paired with this closing call.
                NodeUpdates.endGroups(composerImpl, false, true, false, false)
            }
            1 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val state = first as DatePickerState
                val stateImpl = state as DatePickerStateImpl
                // The selected date, the start of the displayed month and the display mode are
                // read from the state on each recomposition and passed down as plain values.
                val selectedDateMillis = stateImpl.selectedDateMillis()
                val baseState = state as BaseDatePickerState
                val displayedMonthMillis = (baseState.displayedMonth.value as CalendarMonth).startUtcTimeMillis
                val displayMode = stateImpl.displayMode()
                val composerImpl = composer as ComposerImpl
                // Each changed(state) call consumes its own slot, so the check is repeated before
                // the second remembered callback. Both callbacks are replaced together when the
                // state object changes.
                val stateChanged = composerImpl.changed(state)
                var onDateSelectionChange = composerImpl.rememberedValue()
                if (stateChanged || onDateSelectionChange === empty) {
                    onDateSelectionChange = DateStateLambda(state, 1)
                    composerImpl.updateRememberedValue(onDateSelectionChange)
                }
                val stateChangedAgain = composerImpl.changed(state)
                var onDisplayedMonthChange = composerImpl.rememberedValue()
                if (stateChangedAgain || onDisplayedMonthChange === empty) {
                    onDisplayedMonthChange = DateStateLambda(state, 2)
                    composerImpl.updateRememberedValue(onDisplayedMonthChange)
                }
                val calendarModel = second as CalendarModel
                val formatter = third as DatePickerFormatter
                val colors = fourth as DatePickerColors
                // Year range and selectable dates come from the base state, while the calendar
                // model, formatter and colors are the constructor's second to fourth values.
                DatePickers.datePickerContent(
                    selectedDateMillis,
                    displayedMonthMillis,
                    displayMode,
                    onDateSelectionChange as (Any?) -> Any?,
                    onDisplayedMonthChange as (Any?) -> Any?,
                    calendarModel,
                    baseState.yearRange,
                    formatter,
                    baseState.selectableDates,
                    colors,
                    composerImpl,
                    0,
                )
            }
            2 -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The row child takes weight 1 and gets start padding only if second is non-null
                // and end padding only if third is non-null. For example, with second set and
                // third null, start padding is AppBarDefaults.horizontalPadding and end padding is
                // 0.dp. Vertical padding is always 0.
                val modifier = with(first as RowScope) { modifierRoot.weight(1.0f) }.padding(if ((second as Function2<*, *, *>?) != null) AppBarDefaults.horizontalPadding else 0.0f.dp, 0.0f.dp, if ((third as Function2<*, *, *>?) != null) AppBarDefaults.horizontalPadding else 0.0f.dp, 0.0f.dp)
                val content = fourth as (Any?, Any?) -> Any?
                val measurePolicy = A.t_2.e(topStart, false)
                val composerImpl = composer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                // The modifier is materialized against the composer before the node starts, and it
                // is applied to the node after the key hash is set.
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val factory = ComposeUiNodeCompanion.factory
                if (composerImpl.applier !is Applier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, ComposeUiNodeCompanion.setMeasurePolicy)
                Updater<Nothing>(composer).set(localMap, ComposeUiNodeCompanion.setLocals)
                val setKeyHash = ComposeUiNodeCompanion.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    NodeUpdates.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materialized, ComposeUiNodeCompanion.setModifier)
                // Content is invoked with change flags 0, then end(true) closes the node started
                // by startReusableNode.
                content.invoke(composer, 0)
                composerImpl.end(true)
            }
            3 -> {
                // This branch and the final one test the change bits with mask 0xb instead of 3
                // before deciding whether to skip.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val entry = first as NavBackStackEntry
                // The disposable effect is keyed on the back stack entry, so it is disposed and
                // restarted when a different entry is shown. It captures the dialog navigator and
                // the entry.
                Effects.disposableEffect(entry, EffectLambda(third as DialogNavigator, 16, entry), composer)
                // The dialog destination's content runs inside localOwnersProvider for the entry
                // and the saveable state holder. It is wrapped as a composable lambda so the
                // composer can track it.
                ComposeExtensions.localOwnersProvider(
                    entry,
                    second as SaveableStateHolder,
                    ComposableLambdas.composableLambda(
                        composer,
                        -497631156,
                        ContentLambda(fourth as DialogDestination, 12, entry),
                    ),
                    composer,
                    456,
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val title = com.bumptech.glide.d_2.C0(2131951699, composer)
                val message = com.bumptech.glide.d_2.C0(2131951709, composer)
                val selectedItem = fourth as MutableState
                // The flag is true only while the mutable state holds a non-null
                // WorkoutExerciseItem, and it is passed to the dialog alongside the confirm
                // callback.
                val hasSelection = (selectedItem.value as WorkoutExerciseItem?) != null
                val modifier = modifierRoot.fillMaxWidth(1.0f)
                val theme = first as AppTheme
                val primaryColor = theme.colors.primary(composer)
                val secondaryColor = theme.colors.secondary(composer)
                val onDismiss = second as () -> Any?
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(2038051148)
                val onSelect = third as (Any?) -> Any?
                val callbackChanged = composerImpl.changed(onSelect)
                var onConfirm = composerImpl.rememberedValue()
                if (callbackChanged || onConfirm === empty) {
                    onConfirm = ConfirmLambda(selectedItem, onSelect)
                    composerImpl.updateRememberedValue(onConfirm)
                }
                composerImpl.end(false)
                // The dialog's two colors come from the theme held in first, and its dismiss
                // callback comes from second.
                AlertDialogs.show(
                    modifier,
                    title,
                    false,
                    null,
                    onDismiss,
                    message,
                    null,
                    hasSelection,
                    primaryColor,
                    secondaryColor,
                    onConfirm as () -> Any?,
                    false,
                    composerImpl,
                    6,
                    0,
                    2124,
                )
            }
        }
    }

    /**
     * For indices 0 to 4, p1 is the composer and p2 the change flags. For other indices, p1 is the
     * extra field's header id and p2 its declared data size. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (index) {
            0 -> render(p1 as Composer, (p2 as Number).toInt())
            1 -> render(p1 as Composer, (p2 as Number).toInt())
            2 -> render(p1 as Composer, (p2 as Number).toInt())
            3 -> render(p1 as Composer, (p2 as Number).toInt())
            4 -> render(p1 as Composer, (p2 as Number).toInt())
            else -> {
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // 확장 타임스탬프 extra 필드 (0x5455)
                if (headerId == 21589) {
                    // requiredSize starts at 1 for the flags byte and grows by 4 for each
                    // timestamp the flags announce, all before any timestamp is read.
                    var requiredSize = 1L
                    // Reading the flags byte needs at least one byte of data, so a size below 1 is
                    // rejected before anything is read.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = first as BufferedSource
                    val flags = source.readByte()
                    // Bit 0 marks the modification time, bit 1 the access time and bit 2 the
                    // creation time; all other bits are ignored.
                    val hasModified = (flags.toInt() and 1) == 1
                    val hasAccess = (flags.toInt() and 2) == 2
                    val hasCreated = (flags.toInt() and 4) == 4
                    if (hasModified) {
                        requiredSize = 5L
                    }
                    if (hasAccess) {
                        requiredSize += 4L
                    }
                    // For example, flags 0x07 need 1 + 4 + 4 + 4 = 13 bytes, so a dataSize of 12
                    // throws, while flags 0x01 need 5. The whole size check runs before any
                    // timestamp is read, so a short field leaves all three references untouched.
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Each timestamp is read as a little-endian 4-byte int of seconds and stored
                    // as milliseconds in the matching Ref. Multiplying by 1000L widens the value
                    // to Long first, so the result cannot overflow.
                    if (hasModified) {
                        (second as Ref.ObjectRef).element = source.readIntLe() * 1000L
                    }
                    if (hasAccess) {
                        (third as Ref.ObjectRef).element = source.readIntLe() * 1000L
                    }
                    if (hasCreated) {
                        (fourth as Ref.ObjectRef).element = source.readIntLe() * 1000L
                    }
                }
            }
        }
        return Unit
    }
}
