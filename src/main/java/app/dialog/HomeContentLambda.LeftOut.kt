// Left out of the build (README, part F-appcore): switchIds 0 and 1 of the merged
// app.dialog.HomeContentLambda, with the two constructors that make them. Nothing in this version
// creates them (HomeScreenContent creates switchId 2, the home screen's scaffold): 0 is a dialog
// column with a title, two options and a button, 1 an hours/minutes/seconds picker dialog, and
// they draw through classes that stand in no file (model.PickerValue, HomeContentSingletons,
// app.rewards.ui.ViewModelLazyLambda, M.H_2's remembered change handler). The branches read the
// locals render() declares before its switch in HomeContentLambda.kt (rowAlignment,
// columnAlignment, empty, shape, modifier). Moved here unchanged from HomeContentLambda.kt.
package app.dialog

import M.H_2
import model.PickerValue
import graphics.canvas.P
import app.rewards.ui.ViewModelLazyLambda
import androidx.compose.runtime.Composer

/**
 * Holds one of two dialogs in four untyped slots plus seed and switchId. render picks the branch
 * by switchId and casts each slot back to the type its constructor stored, so a slot's meaning
 * depends on which secondary constructor built the object.
 */
class HomeContentLambdaLeftOutCases private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val seed: Long,
    @JvmField val switchId: Int
) {
    /**
     * Builds switchId 0 with first = title, second = onClickOk, third = onDismiss and fourth =
     * onClickCancel. render reads them back as text, onTextChanged, onFocusChanged and onSearch.
     * So onClickOk drives the first option row, onDismiss the second row and onClickCancel the end
     * button.
     */
    constructor(
        title: String,
        onClickOk: () -> Unit,
        onDismiss: () -> Unit,
        onClickCancel: () -> Unit,
        seed: Long
    ) : this(title, onClickOk, onDismiss, onClickCancel, seed, 0)

    /**
     * Builds switchId 1 with the slots reordered: first = message, second = onDismiss, third =
     * state, fourth = onClose. render casts third to PickerValue and fourth to (PickerValue) ->
     * Unit, so a different slot order would fail those casts when the dialog draws.
     */
    constructor(
        state: PickerValue,
        message: String,
        onDismiss: () -> Unit,
        onClose: (PickerValue) -> Unit,
        seed: Long
    ) : this(message, onDismiss, state, onClose, seed, 1)

    /**
     * Draws the chosen dialog into composer. Every node opened with startReusableNode is closed by
     * a matching endNode in the same branch, and that nesting must stay balanced. A switchId other
     * than 0 or 1 draws nothing.
     */
    fun render(composer: Composer, changed: Int) {
        when (switchId) {
            0 -> {
                // The body is skipped only when changed masked with 11 equals 2 and the composer
                // reports skipping. For example, changed = 2 or 6 both give 2 and may skip, while
                // changed = 3 gives 3 and always draws.
                if ((changed and 11) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }

                // Column: title, two clickable options and a trailing button
                val background = modifier.background(Color(kotlin.jvm.internal.k_2.j(2131100406, composer).toULong()), shape)
                // The 16 dp value pads the start, top and end of the shaped background. The bottom
                // gets 0 dp, so the column has no inset below the button row.
                val padding = 16f
                val padded = background.padding(padding.dp, padding.dp, padding.dp, 0.0f.dp)

                // The casts follow the first constructor's slot order. The local names differ from
                // that constructor's parameters: title arrives as text and onClickOk as
                // onTextChanged.
                val text = first as String
                val onTextChanged = second as () -> Unit
                val onFocusChanged = third as () -> Unit
                val onSearch = fourth as () -> Unit

                // This is the outer column's measure policy, built from Arrangement.Top and
                // columnAlignment. It is set on the node below, together with the local map, the
                // compound key and the materialized modifier.
                val columnPolicy = A_2.a(Arrangement.Top, columnAlignment, composer, 48)
                val impl = composer as Composer
                // The key and the locals are read before the node starts, so they describe this
                // column's position. They are stored on the node once it has been created or
                // reused.
                val columnKey = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnModifier = composer.materialize(padded)
                val nodeConstructor = F0.k_2.b
                val hasApplier = impl.applier is Applier<*>
                // Nodes can only be emitted when the applier is a Applier<*>; otherwise this path
                // always ends in a thrown NullPointerException.
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                // On first composition (inserting) a new node is created from nodeConstructor; on
                // recomposition the existing node is reused. The updaters that follow then write
                // this node's policy, locals, key and modifier, so they must run after this step.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(composer).set(columnLocals, setLocalMap)
                val setCompoundKey = F0.k_2.i
                // The compound key is stored and applied only when inserting or when the
                // remembered key differs. A recomposition at the same position therefore does not
                // apply it again.
                if (impl.inserting || impl.rememberedValue() != columnKey) {
                    impl.run { updateRememberedValue(columnKey); apply(columnKey, setCompoundKey) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(composer).set(columnModifier, setModifier)

                // The call receiving text is the column's first child, so it comes before the 24
                // dp height modifier and the option rows.
                v4_2.b(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O5.a_2.V(composer), composer, 0, 0, 65534
                )

                // This call, with a 24 dp height modifier, sits between the text and the first
                // option row. A matching call with 26 dp follows the second row.
                androidx.compose.foundation.layout.a_2.f(modifier.height(24f.dp), composer)

                // First option row
                val weight = modifier.fillMaxWidth(1.0f)
                val startArrangement = Arrangement.Start
                // Each option row uses Arrangement.Start with rowAlignment and a
                // fillMaxWidth(1.0f) modifier, so both rows span the column's width.
                val firstRowPolicy = f0_2.a(startArrangement, rowAlignment, composer, 0)
                val firstRowKey = impl.compoundKeyHash
                val firstRowLocals = impl.currentCompositionLocalMap
                val firstRowModifier = composer.materialize(weight)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(composer).set(firstRowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(firstRowLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != firstRowKey) {
                    impl.run { updateRememberedValue(firstRowKey); apply(firstRowKey, setCompoundKey) }
                }
                Updater<Nothing>(composer).set(firstRowModifier, setModifier)

                val arrow = 14f
                // The clickable area gets 14 dp of vertical padding and no horizontal padding.
                // arrow is only this 14f value.
                val modifierNode3 = modifier.padding(horizontal = 0.0f.dp, vertical = arrow.dp)

                // The click handler is remembered in its own replace group. It is rebuilt from
                // onTextChanged only when that callback changed or the slot still holds empty, so
                // unchanged recompositions pass the same instance to clickable.
                impl.startReplaceGroup(1218795523)
                val firstChanged = impl.changed(onTextChanged)
                var autofillKey = impl.rememberedValue()
                if (firstChanged || autofillKey === empty) {
                    autofillKey = ViewModelLazyLambda(onTextChanged, 13)
                    impl.updateRememberedValue(autofillKey)
                }
                val autofillKey2 = autofillKey as () -> Unit
                impl.endReplaceGroup()

                // 7 and 1 is 1, so the enabled test reduces to 1 != 0, which is true. The row is
                // always clickable and calls the remembered handler.
                val onClickPrev = modifierNode3.clickable(enabled = (7 and 1) != 0 || false, onClick = autofillKey2)
                v4_2.b(
                    com.bumptech.glide.d_2.C0(2131953604, composer), onClickPrev, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, O5.a_2.G0(composer), composer, 0, 0, 65532
                )
                // Closes the first option row and returns emission to the column, so the second
                // row is added as its sibling.
                impl.endNode()

                // Second option row
                val weight2 = modifier.fillMaxWidth(1.0f)
                // Same row setup as the first option, with its own key and locals read at this
                // position.
                val secondRowPolicy = f0_2.a(startArrangement, rowAlignment, composer, 0)
                val secondRowKey = impl.compoundKeyHash
                val secondRowLocals = impl.currentCompositionLocalMap
                val secondRowModifier = composer.materialize(weight2)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(composer).set(secondRowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(secondRowLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != secondRowKey) {
                    impl.run { updateRememberedValue(secondRowKey); apply(secondRowKey, setCompoundKey) }
                }
                Updater<Nothing>(composer).set(secondRowModifier, setModifier)

                val modifierNode5 = modifier.padding(horizontal = 0.0f.dp, vertical = arrow.dp)

                // Same remember pattern as the first row, keyed on onFocusChanged. A new callback
                // replaces the handler on the next recomposition.
                impl.startReplaceGroup(1218809382)
                val secondChanged = impl.changed(onFocusChanged)
                var autofillKey3 = impl.rememberedValue()
                if (secondChanged || autofillKey3 === empty) {
                    autofillKey3 = ViewModelLazyLambda(onFocusChanged, 14)
                    impl.updateRememberedValue(autofillKey3)
                }
                val autofillKey4 = autofillKey3 as () -> Unit
                impl.endReplaceGroup()

                // Also always enabled; taps call the handler built from onFocusChanged, which
                // holds the constructor's onDismiss.
                val onClickNext = modifierNode5.clickable(enabled = (7 and 1) != 0 || false, onClick = autofillKey4)
                v4_2.b(
                    com.bumptech.glide.d_2.C0(2131952628, composer), onClickNext, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, O5.a_2.G0(composer), composer, 0, 0, 65532
                )
                impl.endNode()

                androidx.compose.foundation.layout.a_2.f(modifier.height(26f.dp), composer)

                // Button row aligned to the end
                val weight3 = modifier.fillMaxWidth(1.0f)
                // Arrangement.End pushes the single button to the row's end. In this branch, seed
                // reaches only that button's content lambda.
                val buttonRowPolicy = f0_2.a(Arrangement.End, rowAlignment, composer, 6)
                val buttonRowKey = impl.compoundKeyHash
                val buttonRowLocals = impl.currentCompositionLocalMap
                val buttonRowModifier = composer.materialize(weight3)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(composer).set(buttonRowPolicy, setMeasurePolicy)
                Updater<Nothing>(composer).set(buttonRowLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != buttonRowKey) {
                    impl.run { updateRememberedValue(buttonRowKey); apply(buttonRowKey, setCompoundKey) }
                }
                Updater<Nothing>(composer).set(buttonRowModifier, setModifier)

                // The first argument is the onSearch slot, which holds the constructor's
                // onClickCancel. The content comes from composableLambda wrapped around
                // PageContentLambda built from seed.
                O5.a_2.W0(
                    onSearch, null, false, null,
                    composableLambda(composer, 260462044, true, PageContentLambda(seed, 6)),
                    composer, 805306368, 510
                )

                // The first endNode closes the button row and the second closes the outer column
                // opened at the top of this branch. Dropping either one would leave a node open
                // for whatever the caller emits next.
                impl.endNode()
                impl.endNode()
            }
            1 -> {
                // Same skip test as branch 0: changed and 11 must equal 2, and the composer must
                // be skipping.
                if ((changed and 11) == 2) {
                    val skipping = composer as Composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }

                val impl = composer as Composer
                // The picker state is created only while the slot holds empty, that is on first
                // composition. Later renders keep the stored state even if the third slot holds a
                // different PickerValue, so the dialog keeps the user's edits.
                impl.startReplaceGroup(-669025472)
                val stateObj = third as PickerValue
                var remembered = impl.rememberedValue()
                if (remembered === empty) {
                    // With structuralEqualityPolicy, writing a value equal (by equals) to the
                    // current one does not invalidate readers.
                    remembered = mutableStateOf(stateObj, structuralEqualityPolicy())
                    impl.updateRememberedValue(remembered)
                }
                val pickerState = remembered as MutableState
                impl.endReplaceGroup()

                // The value built from 4f is passed for all four arguments of cornerRadius. The
                // clip is applied before the background, so the background is drawn inside the
                // clip.
                val extraSmall = G.d_2(4f)
                val rounded = G.h_2.a
                val cornerRadius = G.g_2(extraSmall, extraSmall, extraSmall, extraSmall)
                val drawModifier = modifier.clip(cornerRadius)
                val background = drawModifier.background(Color(kotlin.jvm.internal.k_2.j(2131099690, impl).toULong()), shape)

                // These casts follow the second constructor's order: first is the message, second
                // the onDismiss callback and fourth the onClose callback.
                val stateData = first as String
                val itemsObj = second as () -> Unit
                val isFocusedObj = fourth as (PickerValue) -> Unit

                // Outer column of the dialog
                val topArrangement = Arrangement.Top
                // This is the dialog's outer column and carries the clipped background. It holds
                // the message row, the picker column and the button row, and it is closed by the
                // branch's last endNode.
                val outerPolicy = A_2.a(topArrangement, columnAlignment, impl, 0)
                val outerKey = impl.compoundKeyHash
                val outerLocals = impl.currentCompositionLocalMap
                val outerModifier = impl.materialize(background)
                val nodeConstructor = F0.k_2.b
                val hasApplier = impl.applier is Applier<*>
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = F0.k_2.f
                Updater<Nothing>(impl).set(outerPolicy, setMeasurePolicy)
                val setLocalMap = F0.k_2.e
                Updater<Nothing>(impl).set(outerLocals, setLocalMap)
                val setCompoundKey = F0.k_2.i
                if (impl.inserting || impl.rememberedValue() != outerKey) {
                    impl.run { updateRememberedValue(outerKey); apply(outerKey, setCompoundKey) }
                }
                val setModifier = F0.k_2.c
                Updater<Nothing>(impl).set(outerModifier, setModifier)

                // Message row
                val messageRowPolicy = f0_2.a(Arrangement.Start, rowAlignment, impl, 0)
                val messageRowKey = impl.compoundKeyHash
                val messageRowLocals = impl.currentCompositionLocalMap
                // The message row uses the bare modifier, so it has no padding of its own. The 24
                // dp padding sits on the call that receives the message.
                val messageRowModifier = impl.materialize(modifier)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(impl).set(messageRowPolicy, setMeasurePolicy)
                Updater<Nothing>(impl).set(messageRowLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != messageRowKey) {
                    impl.run { updateRememberedValue(messageRowKey); apply(messageRowKey, setCompoundKey) }
                }
                Updater<Nothing>(impl).set(messageRowModifier, setModifier)

                // Pads the message by 24 dp on every side; the same value then pads the picker
                // column on all sides.
                val dialogPadding = 24f
                v4_2.b(
                    stateData,
                    modifier.padding(dialogPadding.dp, dialogPadding.dp, dialogPadding.dp, dialogPadding.dp),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O5.a_2.W(impl), impl, 48, 0, 65532
                )
                impl.endNode()

                // Padded column holding the picker
                val padded = modifier.padding(dialogPadding.dp)
                val pickerColumnPolicy = A_2.a(topArrangement, columnAlignment, impl, 0)
                val pickerColumnKey = impl.compoundKeyHash
                val pickerColumnLocals = impl.currentCompositionLocalMap
                // The picker column holds the unit header row and the picker. It is closed right
                // after the picker call.
                val pickerColumnModifier = impl.materialize(padded)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(impl).set(pickerColumnPolicy, setMeasurePolicy)
                Updater<Nothing>(impl).set(pickerColumnLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != pickerColumnKey) {
                    impl.run { updateRememberedValue(pickerColumnKey); apply(pickerColumnKey, setCompoundKey) }
                }
                Updater<Nothing>(impl).set(pickerColumnModifier, setModifier)

                // Header row with the unit labels
                val headerRow = modifier.fillMaxWidth(1.0f).padding(0.0f.dp, 0.0f.dp, 0.0f.dp, 16f.dp)
                // The header row spans the full width, has 16 dp below it and centres its three
                // unit columns.
                val headerPolicy = f0_2.a(Arrangement.Center, rowAlignment, impl, 6)
                val headerKey = impl.compoundKeyHash
                val headerLocals = impl.currentCompositionLocalMap
                val headerModifier = impl.materialize(headerRow)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(impl).set(headerPolicy, setMeasurePolicy)
                Updater<Nothing>(impl).set(headerLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != headerKey) {
                    impl.run { updateRememberedValue(headerKey); apply(headerKey, setCompoundKey) }
                }
                Updater<Nothing>(impl).set(headerModifier, setModifier)

                val rowScope = j0_2.a
                // Each unit column takes weight 1.0, so the row's width splits into equal thirds
                // with the padding inside each third. With spacing 12, hours pads 12 dp at its
                // end, minutes 12 dp on both sides and seconds 12 dp at its start, leaving 24 dp
                // between neighbouring labels.
                val modifierNode6 = with(rowScope) { modifier.weight(1.0f) }
                val spacing = 12f
                val modifierNode7 = modifierNode6.padding(0.0f.dp, 0.0f.dp, spacing.dp, 0.0f.dp)
                val horizontalAlignment = Alignment.CenterHorizontally
                // Each unit column centres its label horizontally (Alignment.CenterHorizontally).
                val hoursPolicy = A_2.a(topArrangement, horizontalAlignment, impl, 48)
                val hoursKey = impl.compoundKeyHash
                val hoursLocals = impl.currentCompositionLocalMap
                val hoursModifier = impl.materialize(modifierNode7)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(impl).set(hoursPolicy, setMeasurePolicy)
                Updater<Nothing>(impl).set(hoursLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != hoursKey) {
                    impl.run { updateRememberedValue(hoursKey); apply(hoursKey, setCompoundKey) }
                }
                Updater<Nothing>(impl).set(hoursModifier, setModifier)
                // The labels "h", "min" and "s" are fixed strings, placed in the hours, minutes
                // and seconds columns in that order.
                v4_2.b(
                    "h", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O5.a_2.l(impl), impl, 6, 0, 65534
                )
                impl.endNode()

                val paddingEnd = with(rowScope) { modifier.weight(1.0f) }.padding(spacing.dp, 0.0f.dp, spacing.dp, 0.0f.dp)
                val minutesPolicy = A_2.a(topArrangement, horizontalAlignment, impl, 48)
                val minutesKey = impl.compoundKeyHash
                val minutesLocals = impl.currentCompositionLocalMap
                val minutesModifier = impl.materialize(paddingEnd)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(impl).set(minutesPolicy, setMeasurePolicy)
                Updater<Nothing>(impl).set(minutesLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != minutesKey) {
                    impl.run { updateRememberedValue(minutesKey); apply(minutesKey, setCompoundKey) }
                }
                Updater<Nothing>(impl).set(minutesModifier, setModifier)
                v4_2.b(
                    "min", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O5.a_2.l(impl), impl, 6, 0, 65534
                )
                impl.endNode()

                val paddingEnd2 = with(rowScope) { modifier.weight(1.0f) }.padding(spacing.dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
                val secondsPolicy = A_2.a(topArrangement, horizontalAlignment, impl, 48)
                val secondsKey = impl.compoundKeyHash
                val secondsLocals = impl.currentCompositionLocalMap
                val secondsModifier = impl.materialize(paddingEnd2)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(impl).set(secondsPolicy, setMeasurePolicy)
                Updater<Nothing>(impl).set(secondsLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != secondsKey) {
                    impl.run { updateRememberedValue(secondsKey); apply(secondsKey, setCompoundKey) }
                }
                Updater<Nothing>(impl).set(secondsModifier, setModifier)
                v4_2.b(
                    "s", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    O5.a_2.l(impl), impl, 6, 0, 65534
                )
                impl.endNode()
                // Closes the header row, so the picker that follows is the picker column's next
                // child.
                impl.endNode()

                // Picker bound to the remembered state
                val pickerColor = kotlin.jvm.internal.k_2.j(2131099859, impl)
                // Reading pickerState.value here subscribes this scope to the state. A change to
                // the state recomposes the dialog and the picker receives the new value.
                val stateCacheObj = pickerState.value as PickerValue
                val pickerStyle = O5.a_2.l(impl)
                val firstSlot = HomeContentSingletons.firstPickerSlot
                val secondSlot = HomeContentSingletons.secondPickerSlot
                impl.startReplaceGroup(-1846415074)
                var onValueChange = impl.rememberedValue()
                if (onValueChange === empty) {
                    onValueChange = H_2.h(pickerState, 10, impl)
                }
                val onPickerChange = onValueChange as (PickerValue) -> Unit
                impl.endReplaceGroup()
                // The picker receives the current value, the two slot contents from
                // HomeContentSingletons, the handler built from pickerState, and the color and
                // style.
                com.bumptech.glide.e_2.O(
                    null, stateCacheObj, false, null, null, null, firstSlot, secondSlot, null, onPickerChange,
                    pickerColor, pickerStyle, impl, 819462528, 0, 313
                )
                // Closes the picker column, so the next call and the button row become children of
                // the outer column.
                impl.endNode()

                u5.h_2.y(null, 0, 0.0f, impl, 0, 7)

                // Button row: dismiss and confirm
                val centerRowAlignment = Alignment.CenterVertically
                val endArrangement = Arrangement.End
                val weightAlt = modifier.fillMaxWidth(1.0f)
                // The button row spans the width, aligned to the end and centred vertically. It
                // holds the dismiss button, a 12 dp padding modifier and then the confirm button.
                val buttonRowPolicy = f0_2.a(endArrangement, centerRowAlignment, impl, 54)
                val buttonRowKey = impl.compoundKeyHash
                val buttonRowLocals = impl.currentCompositionLocalMap
                val buttonRowModifier = impl.materialize(weightAlt)
                if (!hasApplier) {
                    error("Invalid applier")
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeConstructor)
                } else {
                    impl.useNode()
                }
                Updater<Nothing>(impl).set(buttonRowPolicy, setMeasurePolicy)
                Updater<Nothing>(impl).set(buttonRowLocals, setLocalMap)
                if (impl.inserting || impl.rememberedValue() != buttonRowKey) {
                    impl.run { updateRememberedValue(buttonRowKey); apply(buttonRowKey, setCompoundKey) }
                }
                Updater<Nothing>(impl).set(buttonRowModifier, setModifier)

                // The dismiss button calls the second slot, the constructor's onDismiss, and draws
                // fixed content held by HomeContentSingletons.
                O5.a_2.W0(itemsObj, null, false, null, HomeContentSingletons.dismissButtonContent, impl, 805306368, 510)
                androidx.compose.foundation.layout.a_2.f(modifier.padding(spacing.dp), impl)

                // The confirm handler is rebuilt only when onClose changes or nothing is stored
                // yet. It is built from pickerState and onClose together, so it holds the
                // remembered state object rather than the value read at this render.
                impl.startReplaceGroup(-1846368144)
                val closeChanged = impl.changed(isFocusedObj)
                var autofillKey5 = impl.rememberedValue()
                if (closeChanged || autofillKey5 === empty) {
                    autofillKey5 = UiActionLambda(4, pickerState, isFocusedObj)
                    impl.updateRememberedValue(autofillKey5)
                }
                val autofillKey7 = autofillKey5 as () -> Unit
                impl.endReplaceGroup()

                // The confirm button's content is built from seed, as in branch 0, but with a
                // different composableLambda key and PageContentLambda argument.
                O5.a_2.W0(
                    autofillKey7, null, false, null,
                    composableLambda(impl, -227466975, true, PageContentLambda(seed, 7)),
                    impl, 805306368, 510
                )
                androidx.compose.foundation.layout.a_2.f(modifier.padding(spacing.dp), impl)

                // Closes the button row and then the outer column, balancing the node opened for
                // the dialog's background.
                impl.endNode()
                impl.endNode()
            }
        }
    }
}
