// Left out of the build (README, part F-compose-screens): the kinds of app.ui.lambda.ComposableContentLambda
// that nothing in this version creates, moved here unchanged from ComposableContentLambda.kt, which keeps the
// kinds the app creates (9, the poll screen's header of PollContentLambda; 23, the centers list's search bar
// of CentersListLambda). These are library copies (AnimatedContent, lazy layout, text field, navigation host
// and button internals) or screens of another version (member, product, code-verification and dialog sheets,
// the home menu over another HomeViewModel) drawn through classes that stand in no file; they cannot compile.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import platform.CompositionLocals
import platform.KeyboardController
import platform.WindowInfo
import platform.WindowInfoImpl

import memberui.MemberArgs
import memberui.MemberScreens

import material.AlphaAnimationTask
import material.ButtonElevation
import material.IconKt
import material.ScaleAnimationTask
import material.SemanticsLambda
import material.SheetState
import material.TextKt

import regional.GroupKey
import regional.ThemeHolder

import material3.Texts

import runtime.CompositionLocalMap
import runtime.MutableIntStateImpl
import runtime.SkippableUpdater
import runtime.State

import android.content.Context
import android.view.View


import app.rewards.ui.ToolbarConfig

import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollDataItem
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.customapp.QRCustomTabMenu
import com.zalnerix.common.entities.uimodel.customapp.QrMenuCustomizationType
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

import java.util.Arrays

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import coroutines.ButtonKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.lifecycle.viewModelScope
import node.NodeOps
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment

// Composable lambda bodies merged into one class; kind selects the body that invoke runs
// with the captured first, second, third and fourth values.

class ComposableContentLambdaLeftOutCases(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) {

    /**
     * Handles the box-scoped kinds that invoke routes here, which are 6, 12, 14 and 16. Kind 6 and
     * kind 16 (through the else branch) emit one dropdown item per option. Kind 12 lays out a
     * full-size box that shows an info dialog while the dialog state asks for it. Kind 14 lays out
     * a full-size box that always shows the dialog of the selected QR menu. The scope parameter is
     * never read; the node branches build their own box from topStart and the empty Modifier.
     */
    fun boxContent(scope: BoxScope, composer: runtime.Composer, changed: Int) {
        val topStart = Alignment.TopStart
        val modifier = Modifier
        when (kind) {
            6 -> {
                // Skips only when the change flags report nothing new and the composer is in a
                // skipping pass. Any change re-runs the body.
                if ((changed and 0x51) == 16) {
                    // This point is reached only when changed masked with 0x51 is exactly 16. For
                    // example, changed = 0x12 masks to 0x10, so the composer is asked whether it
                    // is skipping. changed = 0x13 masks to 0x11, so the body runs without asking.
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The captures are read by position: first is the option list, second the
                // selection callback, and third and fourth are two mutable states. This branch
                // never reads the two states itself; it only hands them to each item's click
                // lambda.
                val options = first as List<*>
                // Kind 6 reads this slot as a one-argument callback and builds its click lambdas
                // with tag 3. The else branch reads the same slot as a two-argument callback and
                // uses tag 4.
                val onSelect = second as (Any?) -> Any?
                val selectedState = third as runtime.MutableState
                val expandedState = fourth as runtime.MutableState
                // One dropdown item is emitted per option in list order. An empty list produces no
                // items. Every element must be a String, or the cast fails.
                for (item in options) {
                    val option = item as String
                    // Every item gets its own OptionClickLambda bound to its option. Its label is
                    // wrapped by rememberComposableLambda under a fixed key, around a LabelLambda
                    // of tag 0 that carries the same option text.
                    theme.AppTheme.DropdownItem(
                        selection.OptionClickLambda(option, onSelect, options, selectedState, expandedState, 3), null, false,
                        null, null,
                        composables.ComposableLambdas.rememberComposableLambda(146630502, components.LabelLambda(option, 0), composer),
                        composer, 196608, 30
                    )
                }
                // The branch returns without calling end, because it started no node or group of
                // its own; each DropdownItem call manages its own.
                return
            }
            // Kind 12 emits a single box layout node by hand. The box fills the width and height
            // it is given, has a transparent background, and holds the message dialog only while
            // the dialog state is DialogVisible.
            12 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The background comes first in the chain and the size modifiers after it. A width
                // fraction of 1.0 plus fillMaxHeight makes the box cover all the space offered by
                // the sheet.
                val sheetModifier = modifier.background(Color(graphics.Colors.transparent.toULong()), graphics.Shapes.rectangle).fillMaxWidth(1.0f).fillMaxHeight()
                // first is the dialog state, read later in this pass. second is the coroutine
                // scope and third the confirm action. Together with the sheet state in fourth,
                // they all go into the dialog's SheetActionLambda.
                val dialogState: State = first as runtime.MutableState
                val coroutineScope = second as CoroutineScope
                val onConfirm = third as () -> Any?
                val sheetState = fourth as SheetState
                val measurePolicy = A.t_2.e(topStart, false)
                val composerImpl = composer as runtime.ComposerImpl
                // The key hash and the local map are read before startNode, so they describe this
                // call site inside the parent group. Both are then written into the node through
                // the updaters below.
                val keyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized = ui.ComposedModifier.materialize(composer, sheetModifier)
                val factory = node.NodeOps.constructor
                // Nodes can only be emitted into a composition that has the expected applier. Any
                // other applier aborts composition.
                if (composerImpl.applier !is runtime.Applier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // startNode has to come before createNode or useNode. The end(true) at the bottom
                // of this branch is the call that closes it.
                composerImpl.startNode()
                // A new layout node is created only on the first composition of this spot. Later
                // passes reuse the existing node and only update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // The node gets its properties in a fixed order: measure policy, composition
                // locals, key hash, then modifier. Every hand-built node in this class follows the
                // same order.
                Updater<Nothing>(composer).set(measurePolicy, NodeOps.setMeasurePolicy)
                Updater<Nothing>(composer).set(localMap, NodeOps.setCompositionLocals)
                val setKeyHash = node.NodeOps.setCompositeKeyHash
                // The key hash is written on insert, or when the remembered hash differs. This
                // keeps saved-state keys stable without rewriting the node on every pass.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materialized, NodeOps.setModifier)
                // The cast fails unless the state holds a dialogstate.DialogState. Only its
                // DialogVisible subtype leads to a dialog.
                val state = dialogState.value as dialogstate.DialogState
                // The replace group is opened whether the dialog shows or not. That way, the
                // dialog appearing or disappearing stays inside one group, and the end(false)
                // below always has a start to match.
                composerImpl.startReplaceGroup(1839746332)
                // The message dialog is only composed while the dialog state is DialogVisible. Any
                // other state leaves the box empty.
                if (state is dialogstate.DialogVisible) {
                    // The dialog is given INFO as its type. Its action is a SheetActionLambda of
                    // tag 11 that binds the scope, the confirm callback, the sheet state and the
                    // dialog state, so a confirm can reach all four. The flags 48, 0 and 1929 are
                    // passed as given.
                    common.CommonUi.MessageDialog(
                        null, dialogs.DialogType.INFO, com.bumptech.glide.d_2.C0(2131952890, composer), null,
                        com.bumptech.glide.d_2.C0(2131952889, composer), com.bumptech.glide.d_2.C0(2131952566, composer),
                        anim.SheetActionLambda(coroutineScope, onConfirm, sheetState, dialogState, 11), null, null, null, null,
                        composer, 48, 0, 1929
                    )
                }
                composerImpl.end(false)
                // The first end closes the replace group around the dialog, and end(true) closes
                // the box node. Their order has to mirror the starts.
                composerImpl.end(true)
                return
            }
            // Kind 14 emits the same kind of full-size box as kind 12, but without a background.
            // Inside it, it always shows a dialog whose title and description belong to the QR
            // menu matching the type held in typeState.
            14 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val sheetModifier = modifier.fillMaxWidth(1.0f).fillMaxHeight()
                // first must be a list of QRCustomTabMenu, or the casts in the lookups below fail.
                // second is the state that holds the chosen QrMenuCustomizationType, and third and
                // fourth are the scope and sheet state used to hide the sheet.
                val menus = first as List<*>
                val typeState: State = second as runtime.MutableState
                val coroutineScope = third as CoroutineScope
                val sheetState = fourth as SheetState
                val measurePolicy = A.t_2.e(topStart, false)
                val composerImpl = composer as runtime.ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val materialized = ui.ComposedModifier.materialize(composer, sheetModifier)
                val factory = node.NodeOps.constructor
                if (composerImpl.applier !is runtime.Applier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(measurePolicy, NodeOps.setMeasurePolicy)
                Updater<Nothing>(composer).set(localMap, NodeOps.setCompositionLocals)
                val setKeyHash = node.NodeOps.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materialized, NodeOps.setModifier)
                val dialogType = dialogs.DialogType.INFO
                // first throws NoSuchElementException when no menu has the current type, so
                // typeState must always hold a type present in menus. The same lookup is repeated
                // for the description.
                val title = (menus.first {
                    (it as QRCustomTabMenu).type == typeState.value as QrMenuCustomizationType
                } as QRCustomTabMenu).title
                val selectedMenu = menus.first {
                    (it as QRCustomTabMenu).type == typeState.value as QrMenuCustomizationType
                } as QRCustomTabMenu
                // The dialog is emitted unconditionally, so no replace group surrounds it. Its
                // action is a HideSheetLambda of tag 1 over the sheet state and the coroutine
                // scope.
                common.CommonUi.MessageDialog(
                    null, dialogType, title, null, selectedMenu.description, com.bumptech.glide.d_2.C0(2131951679, composer),
                    sheets.HideSheetLambda(1, sheetState, coroutineScope), null, null, null, null, composer, 48, 0, 1929
                )
                // A single end(true) matches the single startNode of this branch. Unlike kind 12,
                // there is no inner group to close first.
                composerImpl.end(true)
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // invoke sends kind 16 here. It behaves like kind 6, except that the callback
                // takes two arguments, the click lambdas get tag 4, and the labels use LabelLambda
                // tag 10 under a different remember key.
                val options = first as List<*>
                val onSelect = second as (Any?, Any?) -> Any?
                val selectedState = third as runtime.MutableState
                val expandedState = fourth as runtime.MutableState
                // As in kind 6, an empty list emits no items, and any element that is not a String
                // makes the cast throw.
                for (item in options) {
                    val option = item as String
                    theme.AppTheme.DropdownItem(
                        selection.OptionClickLambda(option, onSelect, options, selectedState, expandedState, 4), null, false,
                        null, null,
                        composables.ComposableLambdas.rememberComposableLambda(-593286046, components.LabelLambda(option, 10), composer),
                        composer, 196608, 30
                    )
                }
                return
            }
        }
    }

    /**
     * Handles the kinds that receive the content padding. Kind 5 draws a scrolling form with a
     * title, a subtitle and a text input. Kind 13 draws the code entry column. Kind 21 (the else
     * branch) hands the padded modifier to a workout content call. Each of them applies
     * modifier.padding(padding) first, so their content starts inside the given insets.
     */
    fun paddingContent(padding: PaddingValues, composer: runtime.Composer, changed: Int) {
        val startAlignment = Alignment.Start
        val rectangle = graphics.Shapes.rectangle
        val modifier = Modifier
        when (kind) {
            5 -> {
                // Fills in the padding change bit when the caller left it unknown. The composer
                // compares the value with the previous one, setting 4 when it changed and 2 when
                // it did not.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as runtime.ComposerImpl).changed(padding)) 4 else 2) else changed
                // With the padding bit known to be unchanged, the composer may skip the whole
                // subtree.
                if ((dirty and 0x5b) == 18) {
                    // 0x5b keeps bits 0, 1, 3, 4 and 6. The result is 18 (0x12) only when bit 1
                    // (padding unchanged) and bit 4 are set and the others are clear. For example,
                    // changed 0x10 with an equal padding becomes dirty 0x12 and may skip, while a
                    // changed padding gives 0x14 and the form is composed again.
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The order of modifiers matters here. Padding comes before the background, so the
                // insets stay unpainted. fillMaxSize comes before verticalScroll, so the column
                // scrolls inside the white area it fills.
                val scrollModifier = modifier.padding(padding).then(Modifier.fillMaxSize()).background(Color(graphics.Colors.white.toULong()), rectangle).verticalScroll(androidx.compose.foundation.a_2.p(composer))
                // The captures are the current input text, its change callback, and the keyboard
                // controller and focus manager that the Done action uses.
                val inputText = first as String
                val onTextChange = second as (Any?) -> Any?
                val keyboardController = third as KeyboardController
                val focusManager = fourth as focus.FocusManager
                val top = Arrangement.Top
                val outerPolicy = A.A_2.a(top, startAlignment, composer, 0)
                val composerImpl = composer as runtime.ComposerImpl
                val outerKeyHash = composerImpl.compoundKeyHash
                val outerLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val outerModifier = ui.ComposedModifier.materialize(composer, scrollModifier)
                val factory = node.NodeOps.constructor
                // The applier check is read once into hasApplier and reused for both nested nodes
                // below, so the applier is not inspected again for each node.
                val hasApplier = composerImpl.applier is runtime.Applier
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // This is the first of three nested column nodes: the scrolling outer one, a 16 dp
                // padded one, and an inner one with 12 dp above and below that holds both texts
                // and the field. All three share the factory and the property setters.
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = node.NodeOps.setMeasurePolicy
                Updater<Nothing>(composer).set(outerPolicy, setPolicy)
                val setLocals = node.NodeOps.setCompositionLocals
                Updater<Nothing>(composer).set(outerLocals, setLocals)
                val setKeyHash = node.NodeOps.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                }
                val setModifier = node.NodeOps.setModifier
                Updater<Nothing>(composer).set(outerModifier, setModifier)
                val paddedModifier = modifier.padding(16f.dp)
                val paddedPolicy = A.A_2.a(top, startAlignment, composer, 0)
                val paddedKeyHash = composerImpl.compoundKeyHash
                val paddedLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val paddedMaterialized = ui.ComposedModifier.materialize(composer, paddedModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(paddedPolicy, setPolicy)
                Updater<Nothing>(composer).set(paddedLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != paddedKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(paddedKeyHash, composerImpl, paddedKeyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(paddedMaterialized, setModifier)
                val verticalPadding = 12f
                val textModifier = modifier.padding(0.0f.dp, verticalPadding.dp, 0.0f.dp, verticalPadding.dp)
                val textPolicy = A.A_2.a(top, startAlignment, composer, 0)
                val textKeyHash = composerImpl.compoundKeyHash
                val textLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val textMaterialized = ui.ComposedModifier.materialize(composer, textModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(textPolicy, setPolicy)
                Updater<Nothing>(composer).set(textLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(textMaterialized, setModifier)
                // The title is given no modifier and the title style. The subtitle right after it
                // gets 8 dp of top padding and the body style, so the two texts stack in the
                // innermost column.
                TextKt.Text(
                    com.bumptech.glide.d_2.C0(2131952971, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, theme.AppTheme.titleStyle(composer), composer, 0, 0, 65534
                )
                val spacing = 8f
                val subtitleModifier = modifier.padding(0.0f.dp, spacing.dp, 0.0f.dp, 0.0f.dp)
                TextKt.Text(
                    com.bumptech.glide.d_2.C0(2131952970, composer), subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, theme.AppTheme.bodyStyle(composer), composer, 48, 0, 65532
                )
                // The field spans the column's width and keeps the same 8 dp gap above it as the
                // subtitle does.
                val fieldModifier = modifier.fillMaxWidth(1.0f).padding(0.0f.dp, spacing.dp, 0.0f.dp, 0.0f.dp)
                // The keyboard actions hide the keyboard and clear focus through the captured
                // controller and focus manager.
                val keyboardOptions = textinput.KeyboardOptions(null, 8, 7, 115)
                val keyboardActions = textinput.KeyboardActions(inputfield.KeyboardDoneLambda(keyboardController, focusManager, 0), null, 62)
                // The replace group holds just the remembered text callback. It is closed by
                // end(false) before InputField runs, so the field's own slots come after it.
                composerImpl.startReplaceGroup(-1069525365)
                val callbackChanged = composerImpl.changed(onTextChange)
                var callback = composerImpl.rememberedValue()
                // The text callback is rebuilt only when onTextChange changes. This keeps the same
                // instance across recompositions so the input field can skip.
                if (callbackChanged || callback === runtime.ComposerConstants.Empty) {
                    // The callback is a TextChangeLambda of tag 14 around onTextChange, stored as
                    // this slot's remembered value. Empty marks a slot that was never written,
                    // which is what triggers the first build.
                    callback = TextChangeLambda(14, onTextChange)
                    composerImpl.updateRememberedValue(callback)
                }
                val onValueChange = callback as (Any?) -> Any?
                composerImpl.end(false)
                // The field shows inputText and reports edits through the remembered callback. It
                // uses the shared placeholder from InputFieldLambdas and the keyboard options and
                // actions built above.
                widgets.Widgets.InputField(
                    fieldModifier, inputText, false, 0, false, false, false, onValueChange, inputfield.InputFieldLambdas.placeholder,
                    null, keyboardOptions, keyboardActions, null, null, 0, composer, 100663302, 6, 29308
                )
                // Closes the three nested column nodes opened above, the innermost first.
                composeutil.NodeUpdates.endNodes(composerImpl, true, true, true)
                return
            }
            // Kind 13 draws the code entry column: three texts, then a row with one outlined
            // button, then the code input. All of it sits on a background colour taken through the
            // composer, inside the padding.
            13 -> {
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as runtime.ComposerImpl).changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val backgroundModifier = modifier.padding(padding).then(Modifier.fillMaxSize()).background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), rectangle)
                // The captures are the code view model, the list of codes, a Context for the
                // button's action, and the state that holds the current CodeState.
                val viewModel = first as codestate.CodeViewModel
                val codes = second as List<*>
                val context = third as Context
                val codeState = fourth as State
                val columnPolicy = A.A_2.a(Arrangement.Top, startAlignment, composer, 0)
                val composerImpl = composer as runtime.ComposerImpl
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val columnModifier = ui.ComposedModifier.materialize(composer, backgroundModifier)
                val factory = node.NodeOps.constructor
                val hasApplier = composerImpl.applier is runtime.Applier
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = node.NodeOps.setMeasurePolicy
                Updater<Nothing>(composer).set(columnPolicy, setPolicy)
                val setLocals = node.NodeOps.setCompositionLocals
                Updater<Nothing>(composer).set(columnLocals, setLocals)
                val setKeyHash = node.NodeOps.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = node.NodeOps.setModifier
                Updater<Nothing>(composer).set(columnModifier, setModifier)
                val title = com.bumptech.glide.d_2.C0(2131952386, composer)
                val titleStyle = theme.AppTheme.headlineStyle(composer)
                val fullWidth = modifier.fillMaxWidth(1.0f)
                // The title and the description share 46 dp on both sides and 24 dp above. The
                // hint below them keeps the 46 dp sides but only 8 dp above, so it sits closer to
                // the description.
                val horizontalPadding = 46f
                val topPadding = 24f
                // All three texts receive TextAlign(3) and the same flags 48, 0 and 65020, so they
                // lay out the same way and differ only in text and style.
                Texts.Text(
                    title, fullWidth.padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, textalign.TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer,
                    48, 0, 65020
                )
                val description = com.bumptech.glide.d_2.C0(2131952387, composer)
                val descriptionStyle = theme.AppTheme.subtitleStyle(composer)
                Texts.Text(
                    description,
                    modifier.fillMaxWidth(1.0f).padding(horizontalPadding.dp, topPadding.dp, horizontalPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, textalign.TextAlign(3), 0L, 0, false, 0, 0, null, descriptionStyle,
                    composer, 48, 0, 65020
                )
                val hint = com.bumptech.glide.d_2.C0(2131952388, composer)
                val hintStyle = theme.AppTheme.subtitleStyle(composer)
                Texts.Text(
                    hint,
                    modifier.fillMaxWidth(1.0f).padding(horizontalPadding.dp, 8f.dp, horizontalPadding.dp, 0.0f.dp),
                    0L, 0L, null, null, null, 0L, null, textalign.TextAlign(3), 0L, 0, false, 0, 0, null, hintStyle, composer,
                    48, 0, 65020
                )
                // The row sits 24 dp under the hint, spans the width, and uses SpaceBetween. With
                // the single button as its only child, SpaceBetween places it at the start of the
                // row.
                val rowModifier = modifier.padding(0.0f.dp, topPadding.dp, 0.0f.dp, 0.0f.dp).fillMaxWidth(1.0f)
                val rowPolicy = A.f0_2.a(Arrangement.SpaceBetween, Alignment.Top, composer, 6)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val rowMaterialized = ui.ComposedModifier.materialize(composer, rowModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(rowPolicy, setPolicy)
                Updater<Nothing>(composer).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                // The button measures 134 by 32 dp, with corners from RoundedCorners.rounded(5)
                // and a 1 dp outline in a colour taken through the composer. Its click runs a
                // ContextLambda of tag 9 over the captured Context.
                val buttonShape = shapes.RoundedCorners.rounded(5)
                val buttonSize = modifier.size(134f.dp, 32f.dp)
                val outline = BorderStroke(1f.dp, Color(kotlin.jvm.internal.k_2.j(2131100398, composer).toULong()))
                ButtonKt.OutlinedButton(
                    navigation.ContextLambda(context, 9), buttonSize, false, buttonShape, null, null, outline, null, null,
                    codescreen.CodeScreenContent.buttonLabel, composer, 805306416, 436
                )
                // Closes the button row before the code input, so the input sits in the outer
                // column below the row.
                composerImpl.end(true)
                // The code input spans the width with 56 dp of padding. It gets the current code
                // from codeState and, as its change handler, a reference to the view model's
                // updateCodeString taking an Int and a String. It also gets a CodeLambda of tag 9,
                // and the codes list both directly and wrapped in a CodeListLambda of tag 11.
                forms.FormWidgets.CodeInput(
                    modifier.fillMaxWidth(1.0f).padding(56f.dp),
                    (codeState.value as codestate.CodeState).code,
                    codescreen.CodeFunctionReference(
                        2, viewModel, codestate.CodeViewModel::class.java, "updateCodeString",
                        "updateCodeString(ILjava/lang/String;)V", 0
                    ),
                    codescreen.CodeLambda(9, viewModel), codes, CodeListLambda(codes, 11), composer, 32838, 0
                )
                // Closes the outer column node opened for the background modifier.
                composerImpl.end(true)
                return
            }
            else -> {
                // Kind 21 only adds the padding to the modifier. It passes the four captures, cast
                // to a list, a WorkoutExerciseItem, a WorkoutPlayer and a mutable state, into an
                // anim.ContentLambda of tag 23 that goes along with that modifier.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as runtime.ComposerImpl).changed(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                com.bumptech.glide.c_2.f(
                    modifier.padding(padding), null, null, false, null,
                    null, null, false,
                    anim.ContentLambda(first as List<*>, second as WorkoutExerciseItem, third as data.WorkoutPlayer, fourth as runtime.MutableState, 23),
                    composer, 0, 254
                )
                return
            }
        }
    }

    /**
     * Draws one navigation destination, chosen by kind: 10 the menu screen, 11 the product screen,
     * 15 an info screen, 17 exercise detail, 18 a confirmation screen, 19 a detail screen, and 20
     * (the else branch) a member screen. The entry parameter is never read, since every input
     * comes from the four captures. No change flags reach this method, so it makes no skip check
     * of its own.
     */
    fun navEntryContent(entry: nav.BackStackEntry, composer: runtime.Composer) {
        when (kind) {
            10 -> {
                // For kind 10, first is the HomeViewModel. The menu screen receives it directly,
                // and a LinkLambda of tag 17 also binds it together with the Context from fourth.
                val viewModel = first as app.dashboard.HomeViewModel
                MemberScreens.MenuScreen(
                    viewModel, second as (Any?) -> Any?, links.LinkLambda(fourth as Context, 17, viewModel),
                    third as (Any?) -> Any?, composer, 8
                )
                return
            }
            11 -> {
                val viewModel = first as products.ProductViewModel
                // For kind 11, the NavController in fourth feeds two callbacks: a NavigateLambda
                // of tag 0 and a NavControllerLambda of tag 4. The Context in third becomes a
                // ContextLambda of tag 5.
                val onContext = navigation.ContextLambda(third as Context, 5)
                val onBack = second as () -> Any?
                val navController = fourth as nav.NavController
                common.CommonUi.ProductScreen(
                    viewModel, onContext, onBack, navactions.NavigateLambda(navController, 0),
                    navigation.NavControllerLambda(navController, 4), composer, 8
                )
                return
            }
            15 -> {
                // For kind 15, the third argument of the info screen is passed as null. Its action
                // is an ActionLambda of tag 10 that combines the Context with a MessageHandler.
                infoscreens.InfoScreens.InfoScreen(
                    first as () -> Any?, navigation.NavControllerLambda(second as nav.NavController, 10), null,
                    actions.ActionLambda(third as Context, fourth as messages.MessageHandler, 10), composer, 0, 4
                )
                return
            }
            17 -> {
                // For kind 17, the screen receives the exercise, its list, a close action and the
                // selection callback. The flag expression 0 or 0x40 is simply 0x40.
                workoutui.WorkoutUi.ExerciseDetail(
                    first as WorkoutExerciseItem, second as List<*>, third as () -> Any?, fourth as (Any?) -> Any?, null,
                    composer, 0 or 0x40, 16
                )
                return
            }
            18 -> {
                // For kind 18, the primary and secondary colours are read from the captured theme
                // through the composer. The close action goes both to the screen and, paired with
                // the Context, into an ActionLambda of tag 20.
                val onClose = first as () -> Any?
                val themeHolder = second as ThemeHolder
                common.CommonUi.ConfirmScreen(
                    onClose, themeHolder.theme.colors.primary(composer), themeHolder.theme.colors.secondary(composer),
                    backnav.BackLambda(third as nav.NavController, 21), actions.ActionLambda(fourth as Context, onClose, 20),
                    composer, 0
                )
                return
            }
            19 -> {
                // For kind 19, the key, label and value come from DetailArgs. The one
                // NavController feeds three separate callbacks: back (tag 9), navigate (tag 5) and
                // route.
                val args = first as detail.DetailArgs
                val key = args.key
                val navController = third as nav.NavController
                // The back callback wraps the captured lambda together with the nav controller.
                val onBack = callbacks.NavigationCallback(navController, fourth as () -> Any?, 9)
                val onNavigate = navactions.NavigateLambda(navController, 5)
                val onRoute = routes.RouteLambda(navController)
                val onSelect = second as (Any?) -> Any?
                detail.DetailScreens.DetailScreen(key, args.label, args.value, onBack, onNavigate, onRoute, onSelect, null, composer, 0, 128)
                return
            }
            else -> {
                // For kind 20 (the else branch), the member screen receives MemberArgs with its
                // extra detail field. Here the back callback uses tag 14 and the navigate lambda
                // tag 8.
                val navController = third as nav.NavController
                val onBack = callbacks.NavigationCallback(navController, fourth as () -> Any?, 14)
                val args = first as MemberArgs
                val key = args.key
                val onSelect = second as (Any?) -> Any?
                val onNavigate = navactions.NavigateLambda(navController, 8)
                MemberScreens.MemberScreen(onBack, key, args.value, args.label, args.detail, null, onSelect, onNavigate, composer, 0, 32)
                return
            }
        }
    }

    /**
     * Draws the lazy list item of kind 22: an optional chart with a legend row, then each regional
     * group with an optional section title and its rows, then a 48 dp spacer. Any other kind emits
     * nothing.
     */
    fun lazyItemContent(scope: LazyItemScope, composer: runtime.Composer, changed: Int) {
        val modifier = Modifier
        when (kind) {
            22 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = composer as runtime.ComposerImpl
                // This replace group surrounds the chart block. It is opened and closed whether or
                // not the chart shows, so the group slots that follow keep their place.
                composerImpl.startReplaceGroup(1436530097)
                // The chart shows only when data is present and its first entry set holds values.
                // The cast expects the entries to be an ArrayList, and indexing [0] throws if that
                // list is empty.
                val chartData = first as chart.ChartData?
                if (chartData != null && ((chartData.content.entries as ArrayList<*>)[0] as chart.ChartEntrySet).values.size > 0) {
                    androidx.compose.foundation.layout.a_2.f(modifier.height(32f.dp), composerImpl)
                    val chartRowModifier = modifier.fillMaxWidth(1.0f)
                    val horizontalStart = Arrangement.Start
                    val chartRowPolicy = A.f0_2.a(horizontalStart, Alignment.Top, composerImpl, 0)
                    val chartKeyHash = composerImpl.compoundKeyHash
                    val chartLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val chartMaterialized = ui.ComposedModifier.materialize(composerImpl, chartRowModifier)
                    val factory = node.NodeOps.constructor
                    val hasApplier = composerImpl.applier is runtime.Applier
                    if (!hasApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = node.NodeOps.setMeasurePolicy
                    Updater<Nothing>(composerImpl).set(chartRowPolicy, setPolicy)
                    val setLocals = node.NodeOps.setCompositionLocals
                    Updater<Nothing>(composerImpl).set(chartLocals, setLocals)
                    val setKeyHash = node.NodeOps.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != chartKeyHash) {
                        composeutil.NodeUpdates.updateCompositeKeyHash(chartKeyHash, composerImpl, chartKeyHash, setKeyHash)
                    }
                    val setModifier = node.NodeOps.setModifier
                    Updater<Nothing>(composerImpl).set(chartMaterialized, setModifier)
                    extras.Charts.Chart(null, chartData, composerImpl, 64, 1)
                    // The chart row node is closed right after the chart, which makes the legend
                    // row that follows its sibling rather than its child.
                    composerImpl.end(true)
                    val legendModifier = modifier.fillMaxWidth(1.0f).padding(4f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                    val legendPolicy = A.f0_2.a(horizontalStart, Alignment.CenterVertically, composerImpl, 48)
                    val legendKeyHash = composerImpl.compoundKeyHash
                    val legendLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val legendMaterialized = ui.ComposedModifier.materialize(composerImpl, legendModifier)
                    if (!hasApplier) {
                        error("Invalid applier")
                        throw NullPointerException()
                    }
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<Nothing>(composerImpl).set(legendPolicy, setPolicy)
                    Updater<Nothing>(composerImpl).set(legendLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != legendKeyHash) {
                        composeutil.NodeUpdates.updateCompositeKeyHash(legendKeyHash, composerImpl, legendKeyHash, setKeyHash)
                    }
                    Updater<Nothing>(composerImpl).set(legendMaterialized, setModifier)
                    // The legend pairs an 18 dp filled circle with a label 6 dp to its right. The
                    // icon's description and the label text both come from the same call with the
                    // same id.
                    val iconModifier = modifier.size(18f.dp)
                    // Filled circle icon (material's Icons.Filled.Circle, built once and cached by the library)
                    val circle = androidx.compose.material.icons.Icons.Filled.Circle
                    IconKt.VectorIcon(
                        circle, com.bumptech.glide.d_2.C0(2131953643, composerImpl), iconModifier,
                        kotlin.jvm.internal.k_2.j(2131099739, composerImpl), composerImpl, 384, 0
                    )
                    val labelModifier = modifier.padding(6f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                    val label = com.bumptech.glide.d_2.C0(2131953643, composerImpl)
                    val baseStyle = theme.AppTheme.captionStyle(composerImpl)
                    // The label style is the caption style copied with a 14 sp size from
                    // WorkoutUi.sp. The other copy arguments are passed as given.
                    TextKt.Text(
                        label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        text.TextStyle.copyWith(0, 16777213, 0L, workoutui.WorkoutUi.sp(14), 0L, 0L, null, baseStyle, null, null, null),
                        composerImpl, 48, 0, 65532
                    )
                    // This closes the legend row node. The chart block's replace group is closed
                    // right after it, on both paths.
                    composerImpl.end(true)
                }
                composerImpl.end(false)
                composerImpl.startReplaceGroup(1436577613)
                // The captures are the groups, as map entries from GroupKey to a map of rows, a
                // shared Ref holding the last shown key, and the regional settings that each row
                // receives.
                val groups = second as List<*>
                val previousKey = third as Ref.ObjectRef<GroupKey?>
                val settings = fourth as RegionalConfigurationDataSettings
                for (group in groups) {
                    val entry = group as Map.Entry<*, *>
                    val key = entry.key as GroupKey
                    val value = entry.value as Map<*, *>
                    // Each group opens two replace groups in turn, one for its optional title and
                    // one for its rows. Whether a title shows or not, the rows' slots stay in the
                    // same group.
                    composerImpl.startReplaceGroup(1436578860)
                    val previous = previousKey.element
                    // A section title is shown only when the group differs from the previous one
                    if (previous?.name != key.name || previous == null || previous.level != key.level) {
                        // For example, a previous key (A, level 1) and a key (A, level 2) differ
                        // in level, so a title shows. The same name with the same level shows
                        // none. For the first group ever, previous is null and a title always
                        // shows.
                        androidx.compose.foundation.layout.a_2.f(modifier.height(32f.dp), composerImpl)
                        theme.AppTheme.SectionTitle(0, composerImpl, key.name)
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(1436588214)
                    // Each row of a group is emitted in the map's iteration order, under the
                    // group's title.
                    for (rowEntry in value.entries) {
                        // Each row receives its name and values wrapped in a RegionalEntry, along
                        // with the shared settings. The flag expression (0 shl 6) or 0x40 is 0x40.
                        val rowKey = rowEntry.key as String
                        val rowValues = rowEntry.value as List<*>
                        widgets.Widgets.RegionalRow(
                            null, regionalui.RegionalEntry(rowKey, rowValues), settings, composerImpl,
                            (0 shl 6) or 0x40, 1
                        )
                    }
                    composerImpl.end(false)
                    // previousKey is a shared Ref, so the last key shown is kept for the next
                    // group and across calls.
                    previousKey.element = key
                }
                // This closes the replace group that holds all the groups. It is opened just
                // before the loop, so an empty group list still opens and closes it.
                composerImpl.end(false)
                // The trailing spacer is always added, even when there are no groups.
                androidx.compose.foundation.layout.a_2.f(modifier.height(48f.dp), composerImpl)
                return
            }
        }
    }
    /**
     * Draws AnimatedVisibility content for kind 0 and kind 7 (the else branch). Kind 0 records its
     * child in an animated content root scope and runs the captured content. Kind 7 draws a column
     * with an optional title and an icon row with a label.
     */
    fun visibilityContent(scope: AnimatedVisibilityScope, composer: runtime.Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Uses changed() when bit 8 is clear and changedInstance() when it is set. Either
                // way the result becomes 4 for changed or 2 for same.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (if ((changed and 8) == 0) (composer as runtime.ComposerImpl).changed(scope) else (composer as runtime.ComposerImpl).changedInstance(scope)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 keeps bits 0, 1 and 4, and skipping needs exactly 0x12: the scope reported
                // unchanged (2), with bit 4 set. For example, changed 0x10 with an unchanged scope
                // gives 0x12, while a changed scope gives 0x14 and the body runs.
                if ((dirty and 0x13) == 18) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // first is the state list of keys, second this child's key, third the root scope
                // and fourth the content to invoke. second appears in the effect, in the size map
                // and in the content call.
                val visibleList = first as snapshots.SnapshotStateList
                val composerImpl = composer as runtime.ComposerImpl
                // The dispose effect is rebuilt when the list, the captured key or the root scope
                // changes.
                val keysChanged = composerImpl.changed(visibleList) or composerImpl.changedInstance(second)
                val rootScope = third as AnimatedContentRootScope
                val changedAny = keysChanged or composerImpl.changedInstance(rootScope)
                var disposeEffect = composerImpl.rememberedValue()
                val empty = runtime.ComposerConstants.Empty
                if (changedAny || disposeEffect === empty) {
                    disposeEffect = effects.DisposableLambda(visibleList, second, rootScope, 1)
                    composerImpl.updateRememberedValue(disposeEffect)
                }
                // The DisposableEffect is keyed on the visibility scope, so it is registered again
                // whenever the scope instance changes.
                runtime.Effects.DisposableEffect(scope, disposeEffect as (Any?) -> Any?, composerImpl)
                val sizeMap = rootScope.targetSizeMap
                // Records this child's target size under its key on every composition, so the root
                // scope always sees the latest size.
                sizeMap.set(second, (scope as AnimatedVisibilityScopeImpl).targetSize)
                var contentScope = composerImpl.rememberedValue()
                // The content scope is remembered without keys, so one instance lives as long as
                // this composition slot.
                if (contentScope === empty) {
                    contentScope = AnimatedContentScopeImpl()
                    composerImpl.updateRememberedValue(contentScope)
                }
                val animatedScope = contentScope as AnimatedContentScopeImpl
                (fourth as (Any?, Any?, Any?, Any?) -> Any?).invoke(animatedScope, second, composerImpl, 0)
                return
            }
            else -> {
                // For kind 7, the captures are a nullable title, the modifier for the title text,
                // the icon painter and a nullable subtitle.
                val title = first as String?
                val contentModifier = second as ui.Modifier
                val icon = third as painter.Painter
                val subtitle = fourth as String?
                val modifier = Modifier
                val columnPolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                val composerImpl = composer as runtime.ComposerImpl
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                // The column node uses the plain empty Modifier. The captured modifier is applied
                // only to the title text inside it.
                val columnModifier = ui.ComposedModifier.materialize(composer, modifier)
                val factory = node.NodeOps.constructor
                val hasApplier = composerImpl.applier is runtime.Applier
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                val setPolicy = node.NodeOps.setMeasurePolicy
                Updater<Nothing>(composer).set(columnPolicy, setPolicy)
                val setLocals = node.NodeOps.setCompositionLocals
                Updater<Nothing>(composer).set(columnLocals, setLocals)
                val setKeyHash = node.NodeOps.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = node.NodeOps.setModifier
                Updater<Nothing>(composer).set(columnModifier, setModifier)
                // The replace group surrounds the optional title and is closed by end(false) on
                // both paths. This way, the icon row after it keeps its slots whether or not the
                // title shows.
                composerImpl.startReplaceGroup(939281883)
                // The title row is omitted when the title is null or blank.
                if (!title.isNullOrBlank()) {
                    val titleModifier = contentModifier.fillMaxWidth(1.0f)
                    val horizontalPadding = 16f
                    val verticalPadding = 4f
                    TextKt.Text(
                        title,
                        titleModifier.padding(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.AppTheme.subtitleStyle(composer),
                        composer, 0, 0, 65532
                    )
                }
                composerImpl.end(false)
                val centerVertically = Alignment.CenterVertically
                val horizontalPadding = 16f
                val verticalPadding = 4f
                // The icon row sits 16 dp from the sides and 4 dp from the top and bottom, with
                // its children centred vertically.
                val rowModifier = modifier.padding(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
                val rowPolicy = A.f0_2.a(Arrangement.Start, centerVertically, composer, 48)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val rowMaterialized = ui.ComposedModifier.materialize(composer, rowModifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composer).set(rowPolicy, setPolicy)
                Updater<Nothing>(composer).set(rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                // The icon is drawn with no content description. The flags 56 and 12 are passed as
                // given.
                IconKt.PainterIcon(icon, null, null, 0L, composer, 56, 12)
                val labelModifier = modifier.padding(8f.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                // This replace group wraps only the choice of label text and opens no node.
                composerImpl.startReplaceGroup(359398820)
                // The subtitle is used when present. A null or blank subtitle falls back to a
                // string resource.
                val label = if (!subtitle.isNullOrBlank()) subtitle else com.bumptech.glide.d_2.C0(2131952495, composer)
                composerImpl.end(false)
                TextKt.Text(
                    label, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.AppTheme.labelStyle(composer),
                    composer, 48, 0, 65532
                )
                // The two node ends close in reverse order of their starts: first the icon row,
                // then the outer column.
                composerImpl.end(true)
                composerImpl.end(true)
                return
            }
        }
    }
    /**
     * Dispatches on kind, using the three arguments the caller gives. For the composable kinds, p1
     * is the scope, entry, route or content, p2 the Composer, and p3 the change flags as a Number.
     * Kind 2 returns a Modifier, kind 8 is a menu click handler taking an id, an action and a url,
     * and every other kind returns Unit. Kind 9 and any kind above 22 do nothing.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = runtime.ComposerConstants.Empty
        // modifier starts as the empty Modifier. Kind 2 may replace it with the cursor-drawing
        // chain, and kind 3 builds its graphics layer on top of it.
        var modifier: ui.Modifier = Modifier
        // handled stays null unless kind 8 opens a public capacity url.
        var handled: Unit? = null
        // index counts the sections that kind 8's home tab lookup has passed over.
        var index = 0
        when (kind) {
            0 -> {
                visibilityContent(p1 as AnimatedVisibilityScope, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            // Kind 1 sets up a lazy layout. It remembers an item factory and a
            // SubcomposeLayoutState whose reuse policy wraps that factory, registers prefetch
            // effects when a prefetch state exists, and remembers a measure policy. Finally it
            // emits SubcomposeLayout.
            1 -> {
                val stateHolder = p1 as saveable.SaveableStateHolder
                val composer = p2 as runtime.Composer
                (p3 as Number).toInt()
                val itemProviderState = fourth as State
                val composerImpl = composer as runtime.ComposerImpl
                // The remembered values sit in consecutive slots, so they must be read in the same
                // order on every pass: first the factory, then the subcompose state.
                var factory = composerImpl.rememberedValue()
                // The item factory and the subcompose state are each created once and remembered.
                // The reuse policy is bound to that single factory.
                if (factory === empty) {
                    val provider = itemprovider.ProviderLambda(itemProviderState, 2)
                    factory = lazylayout.ItemContentFactory(stateHolder, provider)
                    composerImpl.updateRememberedValue(factory)
                }
                val contentFactory = factory as lazylayout.ItemContentFactory
                var subcomposeState = composerImpl.rememberedValue()
                if (subcomposeState === empty) {
                    val reusePolicy = lazylayout.ItemReusePolicy(contentFactory)
                    subcomposeState = measure.SubcomposeLayoutState(reusePolicy)
                    composerImpl.updateRememberedValue(subcomposeState)
                }
                val layoutState = subcomposeState as measure.SubcomposeLayoutState
                // A null prefetch state skips all prefetch work. In that case, an empty group with
                // a different key is opened and closed, so the slot layout differs between the two
                // cases instead of mixing them.
                val prefetchState = first as lazylayout.PrefetchState?
                if (prefetchState != null) {
                    composerImpl.startReplaceGroup(205264983)
                    composerImpl.startReplaceGroup(6622915)
                    // The hosting view is read from LocalView. A change of view is the only thing
                    // that replaces the remembered scheduler.
                    val view = composerImpl.consume(androidx.compose.ui.platform.LocalView) as View
                    val viewChanged = composerImpl.changed(view)
                    var scheduler = composerImpl.rememberedValue()
                    // A new scheduler is created only when the hosting view changes.
                    if (viewChanged || scheduler === empty) {
                        scheduler = lazylayout.PrefetchScheduler(view)
                        composerImpl.updateRememberedValue(scheduler)
                    }
                    // The four effect keys are collected into an array before the group around the
                    // scheduler is closed. The array is then copied and each key is compared in
                    // turn.
                    val keys = arrayOfNulls<Any>(4)
                    keys[0] = prefetchState
                    keys[1] = contentFactory
                    keys[2] = layoutState
                    val prefetchScheduler = scheduler as lazylayout.PrefetchScheduler
                    keys[3] = prefetchScheduler
                    composerImpl.end(false)
                    // The effect lambda, an anim.ContentLambda of tag 2, binds the prefetch state,
                    // factory, layout state and scheduler. It is rebuilt when any of them changes;
                    // the prefetch state is compared with changed, the other three by instance.
                    val changedAny = composerImpl.changed(prefetchState) or composerImpl.changedInstance(contentFactory) or
                        composerImpl.changedInstance(layoutState) or composerImpl.changedInstance(prefetchScheduler)
                    var effect = composerImpl.rememberedValue()
                    if (changedAny || effect === empty) {
                        effect = anim.ContentLambda(prefetchState, contentFactory, layoutState, prefetchScheduler, 2)
                        composerImpl.updateRememberedValue(effect)
                    }
                    val onEffect = effect as (Any?) -> Any?
                    val copiedKeys = Arrays.copyOf(keys, 4)
                    var keysChanged = false
                    // The disposable effect is re-registered when any of the four keys changes.
                    // This covers the prefetch state, the factory, the layout state and the
                    // scheduler.
                    for (key in copiedKeys) {
                        keysChanged = keysChanged or composerImpl.changed(key)
                    }
                    val remembered = composerImpl.rememberedValue()
                    if (keysChanged || remembered === empty) {
                        // A new DisposableEffectImpl replaces the stored one only on the first
                        // composition or when one of the four keys changed.
                        composerImpl.updateRememberedValue(runtime.DisposableEffectImpl(onEffect))
                    }
                    // This closes group 205264983, which was opened at the start of the prefetch
                    // branch.
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(205858881)
                    composerImpl.end(false)
                }
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(second as ui.Modifier, prefetchState)
                val factoryChanged = composerImpl.changed(contentFactory)
                val measureBlock = third as (Any?, Any?) -> Any?
                val changedBoth = factoryChanged or composerImpl.changed(measureBlock)
                var measurePolicy = composerImpl.rememberedValue()
                // The measure policy is rebuilt when the factory or the measure block changes.
                if (changedBoth || measurePolicy === empty) {
                    // The measure policy is a BoundLambda of tag 3 that binds the item factory and
                    // the caller's measure block.
                    measurePolicy = layout.BoundLambda(contentFactory, 3, measureBlock)
                    composerImpl.updateRememberedValue(measurePolicy)
                }
                // SubcomposeLayout receives the remembered layout state, the modifier derived from
                // the captured one and the prefetch state, and the remembered measure policy. The
                // flags 8 and 0 are passed as given.
                measure.SubcomposeLayoutKt.SubcomposeLayout(layoutState, layoutModifier, measurePolicy as (Any?, Any?) -> Any?, composerImpl, 8, 0)
                return Unit
            }
            // Kind 2 builds the modifier that draws a text field's cursor. Its whole body sits in
            // replace group -84507373, which is closed just before the return.
            2 -> {
                val base = p1 as ui.Modifier
                val composer = p2 as runtime.Composer
                (p3 as Number).toInt()
                val composerImpl = composer as runtime.ComposerImpl
                composerImpl.startReplaceGroup(-84507373)
                var animationState = composerImpl.rememberedValue()
                if (animationState === empty) {
                    // The cursor animation state is remembered once for this slot, so every pass
                    // sees the same instance. This lets the blink task and the draw block below
                    // key on its identity.
                    animationState = cursor.CursorAnimationState()
                    composerImpl.updateRememberedValue(animationState)
                }
                val cursorAnimation = animationState as cursor.CursorAnimationState
                val brush = first as graphics.Brush
                // 0 when the cursor brush is an unspecified solid color
                val brushSpecified = if (brush is graphics.SolidColor && brush.value == 16L) 0 else 1
                // The cursor is drawn only when the window is focused, the field has focus, the
                // selection is collapsed and the brush is specified. In any other case the base
                // modifier is returned unchanged.
                if ((composerImpl.consume(CompositionLocals.localWindowInfo) as WindowInfo as WindowInfoImpl).isWindowFocused() &&
                    (second as textinput.TextFieldState).hasFocus() &&
                    text.TextRange.isCollapsed((third as input.TextFieldValue).selection) &&
                    brushSpecified != 0
                ) {
                    // In the cursor branch, the selection range is read and wrapped in a new
                    // TextRange. The field's text and that range are passed as the keys of the
                    // blink task's launched effect, so the task starts over when either of them
                    // changes.
                    val textFieldState = second as textinput.TextFieldState
                    val value = third as input.TextFieldValue
                    composerImpl.startReplaceGroup(808320157)
                    val selectionRange = value.selection
                    val range = text.TextRange(selectionRange)
                    val animationChanged = composerImpl.changedInstance(cursorAnimation)
                    var blinkTask = composerImpl.rememberedValue()
                    if (animationChanged || blinkTask === empty) {
                        blinkTask = textinput.CursorBlinkTask(cursorAnimation, null)
                        composerImpl.updateRememberedValue(blinkTask)
                    }
                    val blink = blinkTask as (Any?, Any?) -> Any?
                    runtime.Effects.LaunchedEffectPair(value.text, range, blink, composerImpl)
                    val instanceChanged = composerImpl.changedInstance(cursorAnimation)
                    val offsetMapping = fourth as input.OffsetMapping
                    val changedAny = instanceChanged or composerImpl.changedInstance(offsetMapping) or composerImpl.changed(value) or
                        composerImpl.changedInstance(textFieldState) or composerImpl.changed(brush)
                    var drawBlock = composerImpl.rememberedValue()
                    // The draw block is rebuilt when the animation, the offset mapping, the value,
                    // the field state or the brush changes.
                    if (changedAny || drawBlock === empty) {
                        drawBlock = effects.CursorDrawLambda(cursorAnimation, offsetMapping, value, textFieldState, brush, 1)
                        composerImpl.updateRememberedValue(drawBlock)
                    }
                    // drawWithContent wraps the base modifier, so the remembered draw block can
                    // draw the cursor around the field's own content.
                    modifier = base.drawWithContent(drawBlock as (Any?) -> Any?)
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceGroup(809534830)
                    composerImpl.end(false)
                }
                // This closes the outer group -84507373 opened at the start of kind 2.
                composerImpl.end(false)
                return modifier
            }
            // Kind 3 wraps its content in a box that fades and scales in. Alpha and scale each
            // have their own animatable and launched effect keyed on settled, and a semantics
            // modifier goes on top of the graphics layer.
            3 -> {
                val content = p1 as (Any?, Any?) -> Any?
                val composer = p2 as runtime.Composer
                var dirty = (p3 as Number).toInt()
                // When the caller gave no change flag for content, the composer is asked directly.
                // 4 means changed and 2 means unchanged.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or (if ((composer as runtime.ComposerImpl).changedInstance(content)) 4 else 2)
                }
                // The body is skipped only when no input is reported changed and the composer
                // allows skipping. Otherwise the whole content is emitted again.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                if (first != null) throw ClassCastException()
                if (second != null) throw ClassCastException()
                // Always true: both compared values are null
                val settled = Intrinsics.areEqual(null as Any?, null as Any?)
                val duration: Int
                // A settled state animates for 150 and an unsettled one for 75. Both the alpha and
                // the scale tweens use these same duration and delay values.
                if (settled) {
                    duration = 150
                } else {
                    duration = 75
                }
                // Traced with settled true: duration is 150, and delay depends only on the list.
                // Three non-null items give 75, a single non-null item gives 0, and an empty list
                // also gives 75, because 0 is not 1.
                val delay: Int
                if (settled) {
                    val items = third as List<*>
                    val size = items.size
                    // The non-null items are copied into a new ArrayList sized to the whole list.
                    // Only their count is used afterwards.
                    val nonNullItems = ArrayList<Any?>(size)
                    val count = items.size
                    for (i in 0 until count) {
                        val item = items[i]
                        if (item != null) {
                            nonNullItems.add(item)
                        }
                    }
                    // Delay is 75 unless the list holds exactly one non-null item. For example,
                    // [a, null] gives 0 and [a, b] gives 75. Nulls are dropped before counting.
                    if (nonNullItems.size != 1) {
                        delay = 75
                    } else {
                        delay = 0
                    }
                } else {
                    delay = 0
                }
                val decelerate = anim.Easings.decelerate
                // Alpha eases with the decelerate curve and scale with the standard curve. Both
                // tweens use the same duration and delay, so the fade and the growth start and end
                // together.
                val alphaSpec = anim.TweenSpec(duration, delay, decelerate)
                if (first != null) throw ClassCastException()
                val elevation = fourth as ButtonElevation
                val elevationCallback = material.ElevationLambda(null, 4, elevation)
                val composerImpl = composer as runtime.ComposerImpl
                // Each animatable sits in two nested replaceable groups. The inner -492369756
                // group holds only the remember, and the outer group also covers the animatable's
                // LaunchedEffect.
                composerImpl.startReplaceableGroup(1016418159)
                composerImpl.startReplaceableGroup(-492369756)
                var alphaValue = composerImpl.rememberedValue()
                if (alphaValue === empty) {
                    // Alpha starts at 0 when settled and at 1 otherwise. The LaunchedEffect keyed
                    // on settled then animates it. The value is remembered only once, so later
                    // changes to settled do not reset the start value.
                    alphaValue = anim.Animatables.create(if (!settled) 1.0f else 0.0f)
                    composerImpl.updateRememberedValue(alphaValue)
                }
                composerImpl.end(false)
                val alpha = alphaValue as anim.Animatable
                // This effect starts again whenever settled changes. The task receives the alpha
                // animatable, settled, the alpha tween and the elevation callback built from the
                // captured ButtonElevation.
                runtime.Effects.LaunchedEffect(settled, AlphaAnimationTask(alpha, settled, alphaSpec, elevationCallback, null), composerImpl)
                val alphaState = alpha.state
                composerImpl.end(false)
                val standard = anim.Easings.standard
                val scaleSpec = anim.TweenSpec(duration, delay, standard)
                composerImpl.startReplaceableGroup(2003504988)
                composerImpl.startReplaceableGroup(-492369756)
                var scaleValue = composerImpl.rememberedValue()
                if (scaleValue === empty) {
                    // Scale starts at 0.8 when settled and at 1 otherwise. Together with alpha
                    // this gives a fade-and-grow entry.
                    scaleValue = anim.Animatables.create(if (!settled) 1.0f else 0.8f)
                    composerImpl.updateRememberedValue(scaleValue)
                }
                composerImpl.end(false)
                val scale = scaleValue as anim.Animatable
                runtime.Effects.LaunchedEffect(settled, ScaleAnimationTask(scale, settled, scaleSpec, null), composerImpl)
                val scaleState = scale.state
                composerImpl.end(false)
                // The same scale value is applied on both the x and y axes, so the content keeps
                // its aspect ratio while animating.
                val layerModifier = modifier.graphicsLayer(scaleX = (scaleState.valueState.value as Number).toFloat(), scaleY = (scaleState.valueState.value as Number).toFloat(), alpha = (alphaState.valueState.value as Number).toFloat())
                if (first != null) throw ClassCastException()
                // Semantics go after the graphics layer in the chain, using a SemanticsLambda of
                // tag 0 with false passed as its flag.
                val semanticsModifier = semantics.SemanticsKt.semantics(layerModifier, false, SemanticsLambda(0))
                composerImpl.startReplaceableGroup(733328855)
                val boxPolicy = A.t_2.e(Alignment.TopStart, false)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                val nodeFactory = node.NodeOps.constructor
                val skippableContent = androidx.compose.ui.layout.a_2.j(semanticsModifier)
                if (composerImpl.applier !is runtime.Applier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<Nothing>(composerImpl).set(boxPolicy, NodeOps.setMeasurePolicy)
                Updater<Nothing>(composerImpl).set(localMap, NodeOps.setCompositionLocals)
                val setKeyHash = node.NodeOps.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    composeutil.NodeUpdates.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // This node path differs from the others in this class. The modifier is applied
                // through materializeContent with a SkippableUpdater, and no setModifier call
                // follows.
                composeutil.NodeUpdates.materializeContent(0, skippableContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // Passes the content's own change bits (dirty and 0xe) so the content lambda can
                // skip on its own.
                composeutil.NodeUpdates.endContent(dirty and 0xe, content, composerImpl, false, true)
                // These two ends close the replaceable groups opened at 1094 and 1096. They must
                // stay balanced with those starts.
                composerImpl.end(false)
                composerImpl.end(false)
                return Unit
            }
            // Kind 4 draws one navigation destination by route. It finds the entry on the back
            // stack, registers a dispose effect built from the host's states and navigator, and
            // composes the entry through NavHostKt.EntryContent with the saveable state holder.
            4 -> {
                val route = p1 as String
                val composer = p2 as runtime.Composer
                val changedFlags = (p3 as Number).toInt()
                // The same flag rule as the padding kinds applies. With no flag given for route, a
                // changed string adds 4 and an equal one adds 2. For example, changedFlags 0x10
                // with the same route gives 0x12, which may skip.
                val dirty = if ((changedFlags and 0xe) == 0) changedFlags or (if ((composer as runtime.ComposerImpl).changed(route)) 4 else 2) else changedFlags
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as runtime.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val backStackState = second as State
                val entries = backStackState.value as List<*>
                // last picks the newest back stack entry whose id equals the route. It throws when
                // no entry matches, so the route must be on the back stack.
                val entry = entries.last { route == (it as nav.BackStackEntry).id } as nav.BackStackEntry
                // first is a mutable state, second the back stack state, third the navigator and
                // fourth the saveable state holder. The first three of them key the effect lambda.
                val visibleState = first as runtime.MutableState
                val navigator = third as navigation.ComposeNavigator
                val composerImpl = composer as runtime.ComposerImpl
                // This replaceable group holds only the remembered effect lambda. It is closed
                // before DisposableEffect runs.
                composerImpl.startReplaceableGroup(-3686095)
                // The dispose effect is rebuilt when the visible state, the back stack state or
                // the navigator changes. The effect itself is keyed on Unit, so it is registered
                // once.
                val changedAny = composerImpl.changed(visibleState) or composerImpl.changed(backStackState) or composerImpl.changed(navigator)
                var effect = composerImpl.rememberedValue()
                if (changedAny || effect === empty) {
                    effect = effects.DisposableLambda(visibleState, backStackState, navigator, 23)
                    composerImpl.updateRememberedValue(effect)
                }
                composerImpl.end(false)
                runtime.Effects.DisposableEffect(Unit, effect as (Any?) -> Any?, composerImpl)
                // The entry's content lambda is remembered under key 879893279 and wraps the found
                // entry in an EntryContentLambda of tag 15. The flags 456 are passed as given.
                navhost.NavHostKt.EntryContent(
                    entry, fourth as saveable.SaveableStateHolder,
                    composables.ComposableLambdas.composableLambda(composerImpl, 879893279, EntryContentLambda(15, entry)), composerImpl, 456
                )
                return Unit
            }
            5 -> {
                paddingContent(p1 as PaddingValues, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                boxContent(p1 as BoxScope, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                visibilityContent(p1 as AnimatedVisibilityScope, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                // Home menu action: stores the selected id, then opens the url or the action's destination
                val id = p1 as String
                val action = p2 as widgets.MenuAction?
                val url = p3 as String?
                val viewModel = first as app.dashboard.HomeViewModel
                // selectedKeyPref pairs a preferences object with a key, and the clicked id is
                // written under that key.
                val preference = viewModel.preferencesRepository.selectedKeyPref
                // The selected id is stored before any navigation, so it is kept whichever branch
                // runs. apply() writes to disk asynchronously and does not block the click.
                preference.preferences.edit().putString(preference.key, id).apply()
                // A url takes priority over the action. The action is only looked at when url is
                // null, and with neither present the menu is just closed.
                if (url != null) {
                    (second as (Any?) -> Any?).invoke(homeevents.OpenUrl(url))
                } else if (action != null) {
                    // The branches go by the action's ordinal. Several send a fixed event through
                    // second, ordinals 1, 3, 18 and 19 build a page url, ordinals 6 and 8 launch
                    // work in the view model scope, ordinal 9 uses the configured capacity url,
                    // and ordinals 14 to 17 pick a home tab.
                    val ordinal = action.ordinal
                    val centerRepository = viewModel.centerRepository
                    val accountRepository = viewModel.accountRepository
                    // Within these branches, only ordinal 9 without a url, ordinals 14 to 17, and
                    // ordinals outside 0 to 19 call closeMenu. The other ordinals do not close the
                    // menu in this method.
                    when (ordinal) {
                        0 -> {
                            (second as (Any?) -> Any?).invoke(homeevents.OpenSchedule)
                        }
                        1 -> {
                            val onNavigate = second as (Any?) -> Any?
                            val context = third as Context
                            // The page url is built from the center id, the context and the
                            // account token. Cases 3, 18 and 19 append a different string resource
                            // to this same base url.
                            val token = accountRepository.account.token()
                            val centerId = centerRepository.centerId().toInt()
                            val pageUrl = extras.Urls.buildUrl(centerId, context, token)
                            onNavigate.invoke(homeevents.OpenUrl(pageUrl))
                        }
                        2 -> {
                            (second as (Any?) -> Any?).invoke(homeevents.OpenBookings)
                        }
                        3 -> {
                            val onNavigate = second as (Any?) -> Any?
                            val context = third as Context
                            val token = accountRepository.account.token()
                            val centerId = centerRepository.centerId().toInt()
                            val pageUrl = material.TextUtils.concat(extras.Urls.buildUrl(centerId, context, token), context.getString(2131953792))
                            onNavigate.invoke(homeevents.OpenUrl(pageUrl))
                        }
                        4 -> {
                            (second as (Any?) -> Any?).invoke(homeevents.OpenActivities)
                        }
                        5 -> {
                            (second as (Any?) -> Any?).invoke(homeevents.OpenClasses(null))
                        }
                        6 -> {
                            val onNavigate = second as (Any?) -> Any?
                            val callback = layout.BoundLambda(onNavigate, 24, viewModel)
                            // Runs in the view model's scope, so the task is cancelled together
                            // with the view model rather than with this composition.
                            common.CommonUi.launch(viewModel.viewModelScope, null, null, home.ActionTask(callback, viewModel, null), 3)
                        }
                        7 -> {
                            (second as (Any?) -> Any?).invoke(homeevents.OpenMessages)
                        }
                        8 -> {
                            val onNavigate = second as (Any?) -> Any?
                            val callback = results.ResultLambda(3, onNavigate)
                            // This works like ordinal 6, but a ResultLambda of tag 3 over
                            // onNavigate is handed to a NavigationTask.
                            common.CommonUi.launch(viewModel.viewModelScope, null, null, home.NavigationTask(callback, viewModel, null), 3)
                        }
                        9 -> {
                            // The url is read from the current config's center setting on every
                            // click, so a changed setting takes effect on the next tap.
                            val publicCapacityUrl = viewModel.configRepository.current().centerSetting.publicCapacityUrl
                            // The menu is only closed when there is no public capacity url.
                            // handled marks that the url was opened.
                            if (publicCapacityUrl != null) {
                                (second as (Any?) -> Any?).invoke(homeevents.OpenUrl(publicCapacityUrl))
                                handled = Unit
                            }
                            if (handled == null) {
                                viewModel.closeMenu()
                            }
                        }
                        10 -> {
                            (second as (Any?) -> Any?).invoke(homeevents.OpenNotifications)
                        }
                        11 -> {
                            (second as (Any?) -> Any?).invoke(homeevents.OpenChallenges)
                        }
                        12 -> {
                            (second as (Any?) -> Any?).invoke(homeevents.OpenRanking)
                        }
                        13 -> {
                            (second as (Any?) -> Any?).invoke(homeevents.OpenProgress)
                        }
                        14, 15, 16, 17 -> {
                            // Selects the home tab page of the section that matches the action
                            val pageState = fourth as runtime.MutableIntState
                            // Walks the home tab sections in order and stops at the first one
                            // whose type matches the action. index then holds that section's
                            // 0-based position, or -1 when the loop runs out.
                            val iterator = viewModel.homeTabs().sections.iterator()
                            // notFound is set to -1 on every turn of the loop, so it is always -1
                            // by the time the page is computed.
                            var notFound: Int
                            scan@ while (true) {
                                val hasNext = iterator.hasNext()
                                notFound = -1
                                if (!hasNext) {
                                    index = -1
                                    break
                                }
                                val section: HomeTabSection = iterator.next()
                                // Only ordinals 14 to 17 reach this scan. Each one maps to exactly
                                // one section type, so any other section just advances index.
                                when (action.ordinal) {
                                    // For example, sections [TRAINING, DIARY] with ordinal 14 pass
                                    // TRAINING, which raises index to 1, then stop at DIARY with
                                    // index 1.
                                    14 -> if (section.type == HomeTabCustomizationType.DIARY) {
                                        break@scan
                                    }
                                    15 -> if (section.type == HomeTabCustomizationType.TRAINING) {
                                        break@scan
                                    }
                                    16 -> if (section.type == HomeTabCustomizationType.BODY_COMPOSITION) {
                                        break@scan
                                    }
                                    17 -> if (section.type == HomeTabCustomizationType.DIET) {
                                        break@scan
                                    }
                                    else -> {
                                    }
                                }
                                // index only advances past a non-matching section, so when the
                                // loop breaks it points at the matching one.
                                index++
                            }
                            // The page is the section's 1-based position, shifted by one more when
                            // the view model reports a leading tab. For example, with a leading
                            // tab and a match at index 2, the page is 1 + 3 = 4. With no leading
                            // tab and a match at index 0, it is 1. When no section matches, the
                            // page is -1.
                            val page = if (index >= 0) (if (viewModel.hasLeadingTab()) 1 else 0) + (index + 1) else notFound
                            (pageState as MutableIntStateImpl).setIntValue(page)
                            // The menu is closed even when no section matched and the page was set
                            // to -1.
                            viewModel.closeMenu()
                        }
                        18 -> {
                            val onNavigate = second as (Any?) -> Any?
                            val context = third as Context
                            val token = accountRepository.account.token()
                            val centerId = centerRepository.centerId().toInt()
                            val pageUrl = material.TextUtils.concat(extras.Urls.buildUrl(centerId, context, token), context.getString(2131953789))
                            onNavigate.invoke(homeevents.OpenUrl(pageUrl))
                        }
                        19 -> {
                            val onNavigate = second as (Any?) -> Any?
                            val context = third as Context
                            val token = accountRepository.account.token()
                            val centerId = centerRepository.centerId().toInt()
                            val pageUrl = material.TextUtils.concat(extras.Urls.buildUrl(centerId, context, token), context.getString(2131953790))
                            onNavigate.invoke(homeevents.OpenUrl(pageUrl))
                        }
                        else -> viewModel.closeMenu()
                    }
                } else {
                    // With neither a url nor an action, the menu is simply closed.
                    viewModel.closeMenu()
                }
                return Unit
            }
            // Kinds 10, 11, 15, 17, 18, 19 and 20 only cast p3 and ignore its flags. Each one
            // draws its destination through navEntryContent, which picks the screen by the same
            // kind.
            10 -> {
                val entry = p1 as nav.BackStackEntry
                val composer = p2 as runtime.Composer
                (p3 as Number).toInt()
                navEntryContent(entry, composer)
                return Unit
            }
            11 -> {
                val entry = p1 as nav.BackStackEntry
                val composer = p2 as runtime.Composer
                (p3 as Number).toInt()
                navEntryContent(entry, composer)
                return Unit
            }
            12 -> {
                boxContent(p1 as BoxScope, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            13 -> {
                paddingContent(p1 as PaddingValues, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            14 -> {
                boxContent(p1 as BoxScope, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            15 -> {
                val entry = p1 as nav.BackStackEntry
                val composer = p2 as runtime.Composer
                (p3 as Number).toInt()
                navEntryContent(entry, composer)
                return Unit
            }
            16 -> {
                // Kind 16 falls to the else branch of boxContent: the dropdown whose callback
                // takes two arguments.
                boxContent(p1 as BoxScope, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            17 -> {
                val entry = p1 as nav.BackStackEntry
                val composer = p2 as runtime.Composer
                (p3 as Number).toInt()
                navEntryContent(entry, composer)
                return Unit
            }
            18 -> {
                val entry = p1 as nav.BackStackEntry
                val composer = p2 as runtime.Composer
                (p3 as Number).toInt()
                navEntryContent(entry, composer)
                return Unit
            }
            19 -> {
                val entry = p1 as nav.BackStackEntry
                val composer = p2 as runtime.Composer
                (p3 as Number).toInt()
                navEntryContent(entry, composer)
                return Unit
            }
            // Kind 20 reaches the else branch of navEntryContent, which is the member screen.
            20 -> {
                val entry = p1 as nav.BackStackEntry
                val composer = p2 as runtime.Composer
                (p3 as Number).toInt()
                navEntryContent(entry, composer)
                return Unit
            }
            // Kind 21 reaches the else branch of paddingContent, which is the padded workout
            // content.
            21 -> {
                paddingContent(p1 as PaddingValues, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
            22 -> {
                // Kind 22 is the only kind that lazyItemContent draws anything for.
                lazyItemContent(p1 as LazyItemScope, p2 as runtime.Composer, (p3 as Number).toInt())
                return Unit
            }
        }
        // Kinds with no case, such as 9, return Unit without doing anything.
        return Unit
    }
}
