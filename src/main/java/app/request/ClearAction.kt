/*
 * Ends a drag on the observer: kind 0 stops, others cancel.
 */
package app.request

class ClearAction(
    val value: DragObserver,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> value.onStop()
            else -> value.onCancel()
        }
    }
}
