/*
 * Draws the two-button bar under the class filter list from the FilterCalendarTypes held in
 * [state]. Each click builds a FilterCalendarCallback from the activity and a kind, then runs it.
 * Because Content reads state.value, the Apply button's enabled flag follows every new filter
 * state.
 */
package app.booking.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.booking.compose.FilterCalendarCallback
import app.booking.guest.FilterCalendarTypes
import com.zalnerix.booking.R
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity

/**
 * The bottom bar of the class filter screen (FilterCalendarContent's scaffold): clearing the
 * filter returns an empty selection (FilterCalendarCallback kind 5), applying returns the groups
 * and activities switched on (kind 6); both close the screen. Apply is enabled once something is
 * switched on.
 */
class FilterCalendarContentItem(
    val activity: FilterCalendarTypesActivity,
    val primaryColor: Color,
    val secondaryColor: Color,
    val state: State<*>,
    val kind: Int,
) : (Composer, Int) -> Unit {

    /**
     * Runs Content with the caller's composer and a changed mask of 0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        // Throws ClassCastException if the state holds anything other than FilterCalendarTypes.
        val filter = state.value as FilterCalendarTypes
        // The row has 16dp of padding on every side and a 16dp gap between the buttons. Both
        // buttons have weight 1f, so on a 360dp-wide row each one gets (360 − 32 − 16) / 2 =
        // 156dp.
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Clear is always enabled, so it can return an empty selection even when nothing is
            // ticked.
            OutlinedButton(onClick = { FilterCalendarCallback(activity, 5).invoke() }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.filter_clear), color = primaryColor)
            }
            // While filter.isEnabled is false, Apply cannot be tapped. It uses secondaryColor
            // content on a primaryColor container, while Clear shows only its text in
            // primaryColor.
            Button(
                onClick = { FilterCalendarCallback(activity, 6).invoke() },
                enabled = filter.isEnabled,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = primaryColor, contentColor = secondaryColor),
            ) {
                Text(stringResource(R.string.apply_filters))
            }
        }
    }
}
