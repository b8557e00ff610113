// The self-assigned training list (SelfAssignedWorkoutListActivity, app.compose.screens.ScreenContent
// kind 15): the center's workouts, programs and routines the member can take on, as tabs over the
// view model's list data (the tab shown first is the state's assign mode). A workout opens through
// onOpenWorkout (MultiActionLambda 23: SeeWorkoutActivity with the workout id), a program in
// ProgramsActivity (its "programId" extra), a routine opens its workout the same way as a workout
// (its id); the filter button opens the routine filter (SelfAssignedLambda 0), back closes the screen.
package selfassigned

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout.ui.SelfAssignedItemRenderer
import app.workout2.SelfAssignedWorkoutsUiState
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.workout.activities.ProgramsActivity

object SelfAssignedListScreen {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        navController: NavHostController,
        onFilter: () -> Any?,
        onBack: () -> Any?,
        onOpenWorkout: (Any?) -> Any?,
        state: SelfAssignedWorkoutsUiState,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { SelfAssignedList(state, onFilter, onBack, onOpenWorkout) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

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
                is SelfAssignedProgram -> context.startActivity(
                    Intent(context, ProgramsActivity::class.java).putExtra("programId", item.id)
                )
            }
        }
        val openRoutine: (SelfAssignedRoutine) -> Unit = { routine -> onOpenWorkout(routine.id.toString()) }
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
