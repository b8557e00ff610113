/*
 * Handles one gesture: consumes the first down, reports its position to block, then waits on the
 * Main pass through x.r1_2.e and consumes the returned change if any.
 */
package app.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.foundation.gestures.awaitFirstDown

/**
 * # 按下位置回调
 *
 * 等待按下并消费，回调按下位置，再等待抬起
 */
class MenuStateEffect(
    val block: (Offset) -> Unit
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(p0: AwaitPointerEventScope) {
        // 按下
        val down = p0.awaitFirstDown()
        down.consume()

        block(down.position)

        // 抬起或取消
        val up = x.r1_2.e(p0, PointerEventPass.Main)
        // A null result leaves nothing to consume.
        up?.consume()
    }
}
