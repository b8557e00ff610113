/*
 * For each pointer gesture, runs MenuStateEffect with the r.G_2 value built from menuState as its
 * press-position callback.
 */
package app.util

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.awaitEachGesture

/**
 * # 菜单指针输入处理
 */
class MenuStateCollector(
    val menuState: ContextMenuState
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p0: PointerInputScope) {
        val onPress = r.G_2(7, menuState)

        p0.awaitEachGesture(MenuStateEffect(onPress))
    }
}
