/*
 * Captures the arguments for a renderList call and replays that call with whatever Composer is
 * supplied on each invocation. The stored changed flags are ORed with 1 and passed through
 * V.t_2.o, and the default mask is passed as is.
 */
package app.schedule

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.components.renderList

class ListComposable(
    private val modifier: Modifier,
    private val selectedIndex: Int,
    private val tint: Long,
    private val menuItems: List<*>,
    private val columns: Int,
    private val subtitles: List<*>,
    private val onItemClick: (Any?) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    /**
     * Every list input comes from the fields fixed at construction. Rendering a different
     * selection or different items needs a new instance.
     */
    override fun invoke(composer: Composer, index: Int) {
        renderList(
            modifier,
            selectedIndex,
            tint,
            menuItems,
            columns,
            subtitles,
            onItemClick,
            composer,
            V.t_2.o(changed or 1),
            default,
        )
    }
}
