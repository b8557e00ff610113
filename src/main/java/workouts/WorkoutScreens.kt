/*
 * Shows the rewards points history as a Compose screen that is entered with the caller's Composer
 * rather than from a composable function. CallbackScreen wraps History in a lambda, and show runs
 * it on that composer. History takes its view model from Koin and collects its uiState. It lists
 * one HistoryRow card per entry under a top bar whose back arrow calls onBack.
 */
package workouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.rewards.RewardHistory
import org.koin.androidx.compose.getViewModel
import rewards2.RewardsListViewModel

/**
 * The rewards history of RewardNavGraph (historyRewards route, NavRouteContent kind 12), called with
 * the caller's composer.
 */
object WorkoutScreens {

    /**
     * The member's points history (RewardsListViewModel): each entry's title, date, points won or
     * spent and, where given, its description and who made it. [onBack] goes back. A null modifier
     * is Modifier.
     */
    @JvmStatic
    fun CallbackScreen(modifier: Modifier?, onBack: Function0<Unit>, composer: Composer, changed: Int, defaults: Int) =
        show(composer) { History(modifier ?: Modifier, onBack) }

    /**
     * state is read through a delegated State, so every emission of uiState recomposes the spinner
     * and the list below.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun History(modifier: Modifier, onBack: () -> Unit) {
        val viewModel: RewardsListViewModel = getViewModel()
        val state by viewModel.uiState.collectAsState()
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.rewards_history)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding).padding(16.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The spinner sits above the list rather than replacing it, so entries already in
                // the state stay visible while loading is true.
                if (state.loading) {
                    CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                }
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Only entries that are RewardHistory are shown; anything else in
                    // rewardHistories, null included, is dropped, so a mixed list renders without
                    // a cast failing.
                    items(state.rewardHistories.filterIsInstance<RewardHistory>()) { entry -> HistoryRow(entry) }
                }
            }
        }
    }

    @Composable
    private fun HistoryRow(entry: RewardHistory) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(entry.title, style = MaterialTheme.typography.titleSmall)
                    // The points are passed as text into the points_amount string, so that
                    // resource decides how they read.
                    Text(stringResource(R.string.points_amount, entry.points.toString()), style = MaterialTheme.typography.titleSmall)
                }
                Text(entry.date, style = MaterialTheme.typography.bodySmall)
                // The description and author lines are left out entirely when null, so a card
                // holds two to four lines.
                entry.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
                entry.user?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
