/*
 * Draws one lazy-list row as a staff entry. It takes the element at the given position for the
 * name, photo and selected flag, and routes the row's click through HomeActionLambda with the
 * stored callbacks.
 */
package app.poll.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.calendar.ui2.IndexedItemMapper
import app.dashboard.CustomPollItem
import app.dashboard.PollExperienceViewModel
import app.home.ui2.HomeActionLambda
import app.notification2.BindingAdapters
import com.zalnerix.common.entities.uimodel.services.StaffUI

class PollListItems(private val items: List<Any?>, private val color: Color, private val callbacks: Any?, private val index: Int) {

    @Composable
    fun invoke(index: Int) {
        val callbacks: Any? = this.callbacks
        val items: List<Any?> = this.items
        // The branch comes from the constructor's index, not from the invoke parameter, which only
        // picks the element. Every value currently takes the single branch.
        when (this.index) {
            else -> {
                val item = items[index] as StaffUI

                BindingAdapters.staffItem(
                    Modifier.padding(start = 2.dp, end = 14.dp),
                    color,
                    item.staffName,
                    item.urlPhoto,
                    item.isSelected,
                    HomeActionLambda(callbacks as Function2<*, *, *>, 5, item)
                )
            }
        }
    }
}
