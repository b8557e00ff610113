/*
 * Adapts drag input to the observer. Kind 0 passes the start offset to onStart. Other kinds send a
 * pointer's position change to onDrag and then consume that change.
 */
package app.request

import app.geometry.Offset
import app.ui.pointer.PointerChange
import com.bumptech.glide.PointerChanges

class ResultCallback(
    val value: DragObserver,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> value.onStart(p1 as Offset)
            else -> {
                val captured = p1 as PointerChange
                value.onDrag(PointerChanges.positionChange(captured, false))
                captured.consume()
            }
        }
    }
}
