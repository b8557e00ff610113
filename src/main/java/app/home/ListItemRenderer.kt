package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dashboard.PollExperienceRewardsUiState
import app.dashboard.PollRewardsViewModel
import com.zalnerix.common.entities.api.booking.Staff

/**
 * A staff member's row in the poll's staff block (app/poll/ui/PollContentLambda, one lazy item per
 * listed member): a radio button in the centre's colour, checked for the member the poll state has
 * selected, and the member's name; a tap selects the member (the view model's selectPoll, which
 * sets the state's staffSelected). [kind] names the call site and changes nothing.
 */
class ListItemRenderer(
    private val kind: Int,
    private val color: Long,
    private val uiState: MutableState<Any?>,
    private val viewModel: PollRewardsViewModel,
    private val staff: List<*>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val member = staff[index] as Staff
            val selected = (uiState.value as PollExperienceRewardsUiState).staffSelected == member.idStaff
            Row(
                Modifier.fillMaxWidth().clickable { viewModel.selectPoll(member.idStaff) }.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = selected,
                    onClick = { viewModel.selectPoll(member.idStaff) },
                    colors = RadioButtonDefaults.colors(selectedColor = Color(color.toULong())),
                )
                Text(listOfNotNull(member.name, member.lastName).joinToString(" "))
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
