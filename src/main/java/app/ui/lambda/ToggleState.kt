/*
 * A modifier-like provider holding one observable boolean created with neverEqualPolicy.
 * modifyParentData returns the toggle itself, so a layout reading its parent data gets this
 * object.
 */
package app.ui.lambda

import app.layout.StateProvider
import app.ui.core.NeverEqualPolicy
import app.runtime.SnapshotMutableState
import app.unit.Density
import androidx.compose.runtime.neverEqualPolicy

class ToggleState(defaultValue: Boolean) : StateProvider {
    val state: SnapshotMutableState = kotlin.jvm.internal.k_2.u(defaultValue, neverEqualPolicy())

    override fun modifyParentData(density: Density): Any? {
        return this
    }
}
