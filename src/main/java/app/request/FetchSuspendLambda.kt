/*
 * When invoked, suspends while d_2.G runs on the pointer input scope with a DownGestureBlock built
 * around the drag observer.
 */
package app.request

import app.ui.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class FetchSuspendLambda(
  val repository: PointerInputScope,
  val dataSource: DragObserver,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(p1: CoroutineScope) {
    val source = DownGestureBlock(dataSource, null)
    com.bumptech.glide.d_2.G(repository, source)
  }
}
