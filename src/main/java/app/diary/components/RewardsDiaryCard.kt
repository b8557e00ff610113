/*
 * Draws a card with the rewards section's title and subtitle, then either a progress indicator or
 * the member's points, all read from the view model's UI state flow. Collecting the flow as state
 * makes the card recompose whenever a new state is emitted, and a launched effect asks the view
 * model to start loading.
 */
package app.diary.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnerix.diary.R
import org.koin.androidx.compose.getViewModel
import rewards2.RewardsHomeViewModel

/**
 * The diary's rewards card (RewardsComponent): the member's points from the rewards home, loaded
 * when the card is first shown, with a progress indicator while they load.
 */
@Composable
fun RewardsDiaryCard(viewModel: RewardsHomeViewModel = getViewModel()) {
    val state by viewModel.uiStateFlow.collectAsState()
    // Keyed on the view model, so the load request runs when the card enters composition and again
    // only if a different view model is passed, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.showLoadingRewards() }
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.rewards_section_title), fontWeight = FontWeight.Bold)
            Text(stringResource(R.string.rewards_section_subtitle))
            if (state.isLoading) {
                CircularProgressIndicator(Modifier.padding(top = 8.dp))
            } else {
                // The points string is drawn as the state holds it, with no formatting done here.
                Text(state.points, fontSize = 28.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
            }
        }
    }
}
