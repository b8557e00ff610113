/*
 * Builds a drag gesture that waits for touch slop, all from one drag observer, and runs it on the
 * pointer input scope through d_2.G. The observer backs every callback: DragStartCallback handles
 * start, DragStopCallback handles end and cancel (told apart by 0 and 1), and ObserverCallback
 * handles each drag update.
 */
package app.request

import app.callbacks.ObserverCallback
import app.gesture.DragEndAdapter
import app.gesture.DragGestureBlock
import app.gesture.DragStartAdapter
import app.gesture.GestureLambdas
import app.ui.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class RefreshSuspendLambda(
  val repository: PointerInputScope,
  val dataSource: DragObserver,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
    val observer = dataSource
    val onDragStart = DragStartCallback(observer, 0)
    val onDragEnd = DragStopCallback(observer, 0)
    val onDragCancel = DragStopCallback(observer, 1)
    val onDrag = ObserverCallback(6, observer)
    val startAdapter = DragStartAdapter(0, onDragStart)
    val endAdapter = DragEndAdapter(onDragEnd, 0)
    // The block takes its arguments by position, so the cancel callback and the end adapter must
    // stay in this order.
    val gestureBlock = DragGestureBlock(
      GestureLambdas.AWAIT_TOUCH_SLOP,
      null,
      startAdapter,
      onDrag,
      onDragCancel,
      endAdapter,
      null,
    )
    com.bumptech.glide.d_2.G(repository, gestureBlock)
  }
}
