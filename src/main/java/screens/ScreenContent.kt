package screens

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.workout2.SelfAssignedViewModel
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.workout.activities.SeeWorkoutActivity
import kotlin.jvm.functions.Function0
import selfassigned.SelfAssignedListScreen
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import org.koin.androidx.compose.getViewModel
import rewards2.RewardsListLoaderViewModel

/**
 * The start destination of the self-assigned graph (app.ui.compose.NavGraphLambda switchId 8,
 * SelfAssignedDestinations.selfAssignedWorkoutList): the self-assigned workouts, programs and
 * routines of [viewModel] (selfassigned.SelfAssignedListScreen, drawn from the view model's state as
 * it changes). Back runs [onBack] (the activity closes), the filter button runs [onFilter], and a
 * picked workout opens in SeeWorkoutActivity as an assigned workout, as the list activity opens it.
 */
class ScreenContent(
    @JvmField val onBack: Function0<Any?>?,
    @JvmField val onFilter: Function0<Any?>?,
    @JvmField val viewModel: SelfAssignedViewModel?,
    @JvmField val context: Context?,
    @JvmField val navController: NavHostController?,
) : (NavBackStackEntry, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val state by viewModel!!.uiStateFlow.collectAsState()
            SelfAssignedListScreen.show(
                navController!!,
                { onFilter?.invoke() },
                { onBack?.invoke() },
                { id -> openWorkout(id) },
                state,
                currentComposer,
                0,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Opens the workout [id] in SeeWorkoutActivity, as an assigned workout. */
    fun openWorkout(id: Any?) {
        val context = context ?: return
        val intent = Intent(context, SeeWorkoutActivity::class.java)
        intent.putExtra("workoutId", id as String?)
        intent.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
        context.startActivity(intent)
    }
    companion object {

        /**
         * The referrals of the member (RewardNavGraph's referrals route, NavRouteContent kind 10):
         * the ambassador link [url] to share with friends and the friends invited so far
         * (RewardsListLoaderViewModel); a tap on one hands its ReferralData to [onReferral] (its
         * guest pass). [onBack] goes back. A null modifier is Modifier.
         */
        @JvmStatic
        fun AmbassadorScreen(onBack: () -> Unit, url: String, modifier: Modifier?, onReferral: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int) {
            val content: @Composable () -> Unit = { Referrals(onBack, url, modifier ?: Modifier, onReferral) }
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, 1)
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        private fun Referrals(onBack: () -> Unit, url: String, modifier: Modifier, onReferral: (Any?) -> Any?) {
            val viewModel: RewardsListLoaderViewModel = getViewModel()
            val state by viewModel.uiState.collectAsState()
            val context = LocalContext.current
            Scaffold(
                modifier = modifier,
                topBar = {
                    TopAppBar(
                        title = { Text(stringResource(R.string.rewards_referrals)) },
                        navigationIcon = {
                            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                        },
                    )
                },
            ) { padding ->
                Column(Modifier.padding(padding).padding(16.dp).fillMaxSize(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    if (url.isNotEmpty()) {
                        Text(url, style = MaterialTheme.typography.bodyMedium)
                        Button(onClick = { share(context, url) }, modifier = Modifier.fillMaxWidth()) {
                            Text(stringResource(R.string.rewards_referrals))
                        }
                    }
                    if (state.loading) {
                        CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
                    }
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(state.referrals.filterIsInstance<ReferralData>()) { referral ->
                            Card(Modifier.fillMaxWidth().clickable { onReferral(referral) }) {
                                Column(Modifier.padding(12.dp)) {
                                    Text(referral.nameReferral, style = MaterialTheme.typography.titleSmall)
                                    Text(
                                        stringResource(referral.typeReferrals.resourceText),
                                        color = colorResource(referral.typeReferrals.colorResource),
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        /** Hands the ambassador link to the apps that share text. */
        private fun share(context: Context, url: String) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, url)
            context.startActivity(Intent.createChooser(intent, null))
        }
    }
}
