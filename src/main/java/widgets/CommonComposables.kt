// A training program's detail (ProgramsActivity, app.compose.screens.ScreenContent kind 14) drawn with
// the composer passed by hand: ProgramDetailViewModel (Koin, with the program id) fetches the program
// (ProgramFetchAndPublish: the program by its id; its loadData would take the program again);
// the screen shows its name, description and its weeks with each day's workouts. Start hands the
// program on (onStart: HomeActionLambda 13, the save-workout-session screen for the program); back is
// the top bar's (onBack); once the view model reports the program assigned (navigate) the screen closes
// (onFinish).
package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout2.AssignProgramState
import app.workout2.ProgramDetailViewModel
import app.workout2.ProgramFetchAndPublish
import com.Zaltalin.TgApp.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Entry point for callers holding a Composer. programsScreen wraps ProgramDetail in a composable
 * lambda and invokes it with the caller's composer and 1 as the changed flags. The navController
 * and changed parameters are not used.
 */
object CommonComposables {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun programsScreen(
        navController: NavHostController,
        onBack: () -> Any?,
        onFinish: () -> Any?,
        onStart: () -> Any?,
        programId: String,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = { ProgramDetail(programId, onBack, onFinish, onStart) }
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ProgramDetail(programId: String, onBack: () -> Any?, onFinish: () -> Any?, onStart: () -> Any?) {
    // The view model is keyed by the program id, so each program gets its own instance. Koin
    // receives the id and true as the view model's parameters.
    val viewModel = koinViewModel<ProgramDetailViewModel>(key = programId, parameters = { parametersOf(programId, true) })
    // Keyed on programId, the fetch runs once when this enters composition and again only if the
    // id changes, never on ordinary recomposition.
    LaunchedEffect(programId) { ProgramFetchAndPublish(viewModel).run() }
    val stateValue by viewModel.uiState.collectAsState()
    val showStartValue by viewModel.showStartButton.collectAsState()
    // The uiState value must be an AssignProgramState, or this cast throws.
    val state = stateValue as AssignProgramState
    // The effect reruns each time navigate changes, but it calls onFinish only when navigate is
    // true.
    LaunchedEffect(state.navigate) { if (state.navigate) onFinish() }
    val program = state.program
    Column(Modifier.fillMaxSize()) {
        // The title is empty until the program has been loaded.
        TopAppBar(
            title = { Text(program?.name ?: "") },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        // Without a program, the screen shows a spinner while loading, the error text if hasError
        // is set, and otherwise a blank area. Returning here skips both the list and the start
        // button, so Start is never offered before the program exists.
        if (program == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                if (state.loading) CircularProgressIndicator() else if (state.hasError) Text(stringResource(R.string.generic_error))
            }
            return@Column
        }
        // weight(1f) makes the list take the remaining height, which keeps the start button pinned
        // at the bottom.
        LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
            val description = program.description
            // A null or blank description adds no item.
            if (!description.isNullOrBlank()) {
                item { Text(description, Modifier.padding(16.dp)) }
            }
            // Weeks appear in list order, each as a bold header item. Days get no header of their
            // own; their workouts are listed directly, each sorted by orderInDay, so orders 2 and
            // 1 show the workout with order 1 first.
            for (week in program.items) {
                item {
                    Text(
                        stringResource(R.string.week_number, week.week),
                        Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        fontWeight = FontWeight.Bold,
                    )
                }
                for (day in week.days) {
                    for (workout in day.itemsInDay.sortedBy { it.orderInDay }) {
                        item {
                            Text(workout.name, Modifier.padding(horizontal = 24.dp, vertical = 8.dp))
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
        // Comparing with true handles the nullable value: both null and false hide the button.
        if (showStartValue == true) {
            Button(onClick = { onStart() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.chat_tags_start))
            }
        }
    }
}
