// The calendar's composables that PageContentLambda reaches with the Composer it holds: a row of
// selectable tabs.
package app.calendar.ui2

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("UNCHECKED_CAST")
object CalendarWidget {
    /**
     * A tab row with one tab a pair of [tabs] (its label, and whether it can be chosen), the
     * [selectedIndex] one selected, drawn in [tint]; a click on a tab hands its index to [onSelect].
     * Bit 1 of [default] leaves [modifier] at its default.
     */
    @JvmStatic
    fun selectableTabs(modifier: Modifier?, tabs: List<Pair<*, Boolean>>, selectedIndex: Int, tint: Long, onSelect: (Int) -> Any?, composer: Composer, changed: Int, default: Int) {
        val body: @Composable () -> Unit = {
            TabRow(selectedIndex, if (default and 1 != 0) Modifier else modifier ?: Modifier, contentColor = Color(tint.toULong())) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { onSelect(index) },
                        enabled = tab.second,
                        text = { Text((tab.first ?: "").toString()) }
                    )
                }
            }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
