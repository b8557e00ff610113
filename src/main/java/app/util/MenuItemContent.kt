/*
 * Keeps a menu item's arguments for later rendering as a (Composer, Int) lambda that forwards them
 * to k_2.a.
 */
package app.util

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import V.t_2

/**
 * # 菜单项内容
 */
class MenuItemContent(
    val menuState: ContextMenuState,
    val content: () -> Unit,
    val modifier: Modifier,
    val onDismiss: Function1<*, *>,

    @JvmField val xxx: Int,
    @JvmField val xxxChanged: Int,
    @JvmField val xxxDefault: Int,
) : (Composer, Int) -> Unit {
    /** 渲染内容 */
    override operator fun invoke(p0: Composer, p: Int) {
        // Bit 0 is set on xxx before t_2.o, e.g. 4 becomes 5.
        val changed = t_2.o(xxx or 0b1)

        kotlin.jvm.internal.k_2.a(menuState, content, modifier, onDismiss, p0, changed, xxxChanged)
    }
}
