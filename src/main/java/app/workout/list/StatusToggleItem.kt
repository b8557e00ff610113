/*
 * Emits a padded column holding one status selector, which is fed by the StatusModel read from
 * state and by a callback remembered per onClick. The selector receives a true flag only when the
 * item is not hidden, is selected and is enabled. Node handling follows a fixed sequence: open the
 * node, set the measure policy, locals, key hash and modifier, add the child, then call endNode.
 * The callback is rebuilt when composer.changed reports a new onClick.
 */
package app.workout.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.core.ComposeHelpers
import app.lambdas.ComposeNodeFactory
import app.model2.StatusModel
import app.rewards.ui.StateUpdateCallback
import app.ui.compose.AlignmentConstants
import app.ui.compose.ArrangementConstants
import app.ui.compose.BoxLayout
import app.ui.compose.MainAlignment
import app.ui.compose.StatusComponents
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.dp

/**
 * Fila de estado que muestra el valor actual de state; el cambio se notifica con onClick.
 */
class StatusToggleItem(
    val hidden: Boolean,
    val selected: Boolean,
    val enabled: Boolean,
    val containerColor: Long,
    val onClick: Function1<Any?, Unit>,
    val state: MutableState<Any?>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val composer = p2
        val changed = p3
        if ((changed and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = Modifier
        // The paddings stack. The first call gives 16dp left and right, and the second adds 8dp on
        // top and 16dp at the bottom with no extra horizontal inset.
        val paddingModifier = modifier.padding(horizontal = 16f.dp, vertical = 0f.dp).padding(0f.dp, 8f.dp, 0f.dp, 16f.dp)
        // Nodo de layout en columna
        val measurePolicy = A.A_2.a(Arrangement.Top, Alignment.Start, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(paddingModifier)
        val constructor = F0.k_2.b
        if (composer.applier !is Applier<*>) {
            error("Invalid applier")
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        Updater<Nothing>(composer).set(measurePolicy, F0.k_2.f)
        Updater<Nothing>(composer).set(localMap, F0.k_2.e)
        val setCompositeKey = F0.k_2.i
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey)
        }
        Updater<Nothing>(composer).set(columnModifier, F0.k_2.c)
        // A null in state passes through unchanged, while any value that is not a StatusModel
        // throws ClassCastException here.
        val stateValue = state.value as StatusModel?
        val toggleEnabled = !hidden && selected && enabled
        // BOOLEAN_SINK only casts its argument to Boolean and returns Unit.
        val valueSink = ValueCallback.BOOLEAN_SINK
        composer.startReplaceGroup(1513783785)
        // changed(onClick) runs on every pass before the remembered value is read, so the slot
        // layout stays the same whether or not the callback is rebuilt.
        val onClickChanged = composer.changed(onClick)
        var callback = composer.rememberedValue()
        if (onClickChanged || callback === Composer.Empty) {
            // A new StateUpdateCallback binds 6, state and onClick. It is stored with
            // updateRememberedValue, so later passes reuse it until onClick changes.
            callback = StateUpdateCallback(6, state, onClick)
            composer.updateRememberedValue(callback)
        }
        @Suppress("UNCHECKED_CAST")
        val onStateChange = callback as Function1<Any?, Unit>
        composer.endReplaceGroup()
        StatusComponents.statusSelector(
            null,
            stateValue,
            toggleEnabled,
            containerColor,
            valueSink,
            onStateChange,
            composer,
            24640, 1
        )
        // This closes the node opened by startReusableNode; the skip path above returns before
        // opening one.
        composer.endNode()
    }
}
