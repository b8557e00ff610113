/*
 * A layout node that claims a TextInputSession while attached and exposes its latest coordinates
 * as Compose state. onAttach requires that the session has no node yet and then records itself.
 * onDetach hands back through session.detach, so attach and detach must alternate.
 */
package app.textinput

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import app.lambdas.CoordinatesNode
import app.lambdas.LifecycleNode
import app.lambdas.NodeCoordinates
import app.nodes.ViewNodeBase
import app.request.TextFieldStateHolder
import app.ui.compose2.SeriesUiState

internal class TextInputModifierNode(
    var session: TextInputSession,
    var value: TextFieldStateHolder,
    var filter: SeriesUiState,
) : ViewNodeBase(),
    LifecycleNode,
    CoordinatesNode,
    TextInputHandle {

    /**
     * neverEqualPolicy makes every coordinates write notify readers, even when the new value
     * equals the old one.
     */
    private val _coordinates = mutableStateOf<NodeCoordinates?>(null, neverEqualPolicy())
    val coordinates: MutableState<NodeCoordinates?> get() = _coordinates

    override fun onAttach() {
        // A second node attaching to the same session fails this check with IllegalStateException.
        check(session.node == null) { "Expected textInputModifierNode to be null" }
        session.node = this
    }

    override fun onDetach() {
        session.detach(this)
    }

    override fun onCoordinatesChanged(value: NodeCoordinates) {
        this.coordinates.value = value
    }
}
