/*
 * Pointer handler that calls onPress on the first down, then reads main-pass events until that
 * pointer is no longer pressed, then calls onRelease.
 */
package app.request

import app.gestures.awaitFirstPress
import app.ui.pointer.EventPass
import app.ui.pointer.PointerScope

class ItemObserverCoroutine(
    val value: DragObserver
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(scope: PointerScope) {
        val down = awaitFirstPress(scope)
        val downTime = down.uptime
        value.onPress()
        var event = scope.awaitEvent(EventPass.Main)
        // Keep waiting while the first pointer is still held down
        while (event.changes.any { it.id == down.id && it.pressed }) {
            event = scope.awaitEvent(EventPass.Main)
        }
        // Also reached when an event has no change for that pointer id at all.
        value.onRelease()
    }
}
