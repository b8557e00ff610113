package screens

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.workout.ui.SelfAssignedItemRenderer
import app.workout2.SelfAssignedViewModel
import app.workout2.SelfAssignedWorkoutsUiState
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
//region needs com/zalnerix/workout/activities/ProgramsActivity.java
import com.zalnerix.workout.activities.ProgramsActivity
//endregion
//region needs com/zalnerix/workout/activities/SeeWorkoutActivity.kt
import com.zalnerix.workout.activities.SeeWorkoutActivity
//endregion
import kotlin.jvm.functions.Function0
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.ui.res.colorResource
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import org.koin.androidx.compose.getViewModel
//region needs rewards2/RewardsListLoaderViewModel.kt
import rewards2.RewardsListLoaderViewModel
//endregion
import app.navigation.NavigationActions

/**
 * The start destination of the self-assigned graph (app.ui.compose.NavGraphLambda switchId 8,
 * SelfAssignedDestinations.selfAssignedWorkoutList): the self-assigned workouts, programs and
 * routines of [viewModel], drawn from the view model's state as it changes, one tab each (the tab
 * shown first is the state's assign mode). Back runs [onBack] (the activity closes), the filter button runs [onFilter], and a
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
            SelfAssignedList(state, { onFilter?.invoke() }, { onBack?.invoke() }, { id -> openWorkout(id) })
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** Opens the workout [id] in SeeWorkoutActivity, as an assigned workout. */
    fun openWorkout(id: Any?) {
//region needs com/zalnerix/workout/activities/SeeWorkoutActivity.kt
        val context = context ?: return
        val intent = Intent(context, SeeWorkoutActivity::class.java)
        intent.putExtra("workoutId", id as String?)
        intent.putExtra("destination", WorkoutDestination.WORKOUT_ASSIGNED.id)
        context.startActivity(intent)
//endregion
    }
    companion object {
//region needs rewards2/RewardsListLoaderViewModel.kt

        /**
         * The referrals of the member (RewardNavGraph's referrals route, NavRouteContent kind 10):
         * the ambassador link [url] to share with friends and the friends invited so far
         * (RewardsListLoaderViewModel); a tap on one with a QR code hands its ReferralData to
         * [onReferral] (its guest pass). [onBack] goes back. A null modifier is Modifier.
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
                            // Only a referral with a QR code opens its guest pass (RewardListItemComposable mode 0).
                            Card(Modifier.fillMaxWidth().then(if (referral.qrCode != null) Modifier.clickable { onReferral(referral) } else Modifier)) {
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
//endregion
    }
}

/**
 * The list itself: a top bar (back, the routine filter), the workouts / programs / routines tabs and
 * their cards (app.workout.ui.SelfAssignedItemRenderer). A workout or routine opens through
 * [onOpenWorkout] (its id), a program in ProgramsActivity (its "programId" extra), a routine in RoutineActivity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SelfAssignedList(
    state: SelfAssignedWorkoutsUiState,
    onFilter: () -> Any?,
    onBack: () -> Any?,
    onOpenWorkout: (Any?) -> Any?,
) {
    val context = LocalContext.current
    var tab by remember(state.tabSelected) { mutableIntStateOf(state.tabSelected.coerceIn(0, 2)) }
    val data = state.data
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.workouts_header)) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                IconButton(onClick = { onFilter() }) {
                    Icon(Icons.Filled.FilterList, contentDescription = stringResource(R.string.workout_filter_title))
                }
            },
        )
        TabRow(selectedTabIndex = tab) {
            Tab(selected = tab == 0, onClick = { tab = 0 }, text = { Text(stringResource(R.string.workouts_header)) })
            Tab(selected = tab == 1, onClick = { tab = 1 }, text = { Text(stringResource(R.string.programs)) })
            Tab(selected = tab == 2, onClick = { tab = 2 }, text = { Text(stringResource(R.string.routines)) })
        }
        if (state.loading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            return@Column
        }
        val openItem: (Any, Boolean, Boolean) -> Unit = { item, _, _ ->
            when (item) {
                is SelfAssignedWorkout -> onOpenWorkout(item.id)
//region needs com/zalnerix/workout/activities/ProgramsActivity.java
                is SelfAssignedProgram -> context.startActivity(
                    Intent(context, ProgramsActivity::class.java).putExtra("programId", item.id)
                )
//endregion
            }
        }
        // A routine opens its sessions in RoutineActivity (NavigationActions kind 16, its id as ROUTINE_KEY).
        val openRoutine: (SelfAssignedRoutine) -> Unit = { routine -> NavigationActions(context, 16)(routine.id) }
        val list: List<Any> = when (tab) {
            0 -> data.myWorkouts + data.workouts
            1 -> data.myPrograms + data.programs
            else -> data.routines.values.flatten()
        }
        if (list.isEmpty()) {
            Text(stringResource(R.string.no_workouts), Modifier.padding(24.dp))
            return@Column
        }
        val itemContent = SelfAssignedItemRenderer(list, "", if (tab == 2) openRoutine else openItem, false, tab)
        LazyColumn(Modifier.fillMaxSize()) {
            items(list.size, itemContent = itemContent)
        }
    }
}
