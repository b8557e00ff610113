package app.util

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * # 菜单指针输入处理
 */
class MenuStateCollector(
    val menuState: ContextMenuState
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p0: PointerInputScope) {
        // The press callback is built from menuState and wrapped in MenuStateEffect.
        val onPress = r.G_2(7, menuState)

        com.bumptech.glide.d_2.G(p0, MenuStateEffect(onPress))
    }
}
