/*
 * Draws the scrollable checkbox list of the class filter screen from the FilterCalendarTypes held
 * in [state]. invoke receives the scaffold padding and the composer, then runs Content. Content
 * reads the state, sorts each selection map by entry name and shows one titled section for each
 * map that is not empty. Each row's toggle goes through FilterCalendarContent, which updates the
 * selection by the entry's id. Because Content reads state.value during composition, a new value
 * in that state recomposes the list.
 */
package app.booking.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.compose.FilterCalendarContent
import app.booking.guest.FilterCalendarTypes
import com.zalnerix.booking.R
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.ActivityFilterType
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.CalendarBookingType

/**
 * The body of the class filter screen (FilterCalendarContent's scaffold, given the scaffold's
 * padding): the groups of classes, then the activities, each with a checkbox in [primaryColor].
 * Ticking one updates the view model's selection (FilterCalendarContent kinds 1 for groups and 2
 * for activities, by the entry's id).
 */
class FilterCalendarContentHeader(
    val primaryColor: Color,
    val state: State<*>,
    val activity: FilterCalendarTypesActivity,
    val kind: Int,
) : (Any?, Composer, Int) -> Unit {

    /**
     * A padding argument that is null or not PaddingValues falls back to an empty PaddingValues,
     * so the list still fills the screen, just unpadded.
     */
    override fun invoke(padding: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content(padding as? PaddingValues ?: PaddingValues()) }
        // Runs the composable lambda directly with the caller's composer and a changed mask of 0,
        // so it passes on no changed flags from the caller.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        // Throws ClassCastException if the state holds anything other than FilterCalendarTypes.
        val filter = state.value as FilterCalendarTypes
        // Entries are sorted by name, so the rows keep an alphabetical order whatever the map's
        // own order is. For example, groups Yoga and Boxing show as Boxing, then Yoga.
        @Suppress("UNCHECKED_CAST")
        val groups = (filter.groupsSelected as Map<CalendarBookingType, Boolean>).entries.sortedBy { it.key.name }
        @Suppress("UNCHECKED_CAST")
        val activities = (filter.activitiesSelected as Map<ActivityFilterType, Boolean>).entries.sortedBy { it.key.name }
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // An empty map drops its title as well as its rows, so with both maps empty the list
            // shows nothing.
            if (groups.isNotEmpty()) {
                item { SectionTitle(stringResource(R.string.filter_groups_title)) }
                // The callback gets the new checked value, so ticking an unchecked row sends this
                // entry's id with true.
                items(groups) { entry -> CheckRow(entry.key.name, entry.value) { FilterCalendarContent(activity, 1).updateSelection(entry.key.id, it) } }
            }
            if (activities.isNotEmpty()) {
                item { SectionTitle(stringResource(R.string.filter_activities_title_two)) }
                // Activities go through kind 2 in the same way that groups go through kind 1.
                items(activities) { entry -> CheckRow(entry.key.name, entry.value) { FilterCalendarContent(activity, 2).updateSelection(entry.key.id, it) } }
            }
        }
    }

    @Composable
    private fun SectionTitle(title: String) {
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.titleMedium)
    }

    @Composable
    private fun CheckRow(name: String, checked: Boolean, onChecked: (Boolean) -> Unit) {
        // The whole row is clickable and sends the opposite of the current value, so tapping the
        // name acts like tapping the checkbox.
        Row(
            Modifier.fillMaxWidth().clickable { onChecked(!checked) }.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox is drawn from the state's value and not from any local state, so it
            // shows the new tick only after the state changes.
            Checkbox(checked = checked, onCheckedChange = onChecked, colors = CheckboxDefaults.colors(checkedColor = primaryColor))
            Text(name, style = MaterialTheme.typography.bodyLarge)
        }
    }
}
