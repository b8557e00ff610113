// The preview of a program template (PreviewProgramTemplateActivity, PreviewProgramContent and the
// self-assigned graph's route, drawn through Bf.g_2.A): the program the view model fetched (name,
// description, its weeks and days with their items) and the start button, which takes the program
// on (the view model's loadData sends it to the programs repository); once taken, onProgramAction
// opens it with the id the server gave it. Back closes the preview.
package app.programs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.workout2.AssignProgramState
import app.workout2.ProgramDetailViewModel
import app.workout2.ProgramFetchAndPublish
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** PreviewProgramScreen(program, onBack, onProgramAction, navController, composer, changed, defaults) */
@Suppress("UNCHECKED_CAST")
fun PreviewProgramScreen(
    program: PreviewSelfAssignedProgramData,
    onBack: () -> Any?,
    onProgramAction: (Any?) -> Any?,
    navController: NavHostController,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The composable lambda is called as a plain (Composer, Int) function with the caller's
    // composer and a fixed 1 as its changed flags.
    val content: @Composable () -> Unit = { PreviewProgram(program, onBack, onProgramAction) }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * The opt-in covers the Material 3 TopAppBar, which is marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PreviewProgram(program: PreviewSelfAssignedProgramData, onBack: () -> Any?, onProgramAction: (Any?) -> Any?) {
    // Keyed by the template id, so each template gets its own view model instance. The id and
    // false reach the view model's constructor through Koin parameters.
    val viewModel = koinViewModel<ProgramDetailViewModel>(
        key = program.programTemplateId,
        parameters = { parametersOf(program.programTemplateId, false) },
    )
    // Runs the fetch once per view model instance, and a recomposition with the same view model
    // does not restart it.
    LaunchedEffect(viewModel) { ProgramFetchAndPublish(viewModel).run() }
    // The cast throws if uiState ever holds a state of another type.
    val state = viewModel.uiState.collectAsState().value as AssignProgramState
    val taken = state.successAssignedProgram
    // Re-runs whenever the assignment pair changes. onProgramAction fires only when the first
    // value is true and the second is a non-empty String: (true, "42") opens program 42, while
    // (true, null) or (false, "42") does nothing.
    LaunchedEffect(taken) {
        if (taken.first == true && !(taken.second as? String).isNullOrEmpty()) onProgramAction(taken.second)
    }
    // Prefers the program in the state and falls back to the one the view model holds, so null
    // means nothing has been fetched yet.
    val zenvoDex: ZenvoDex? = state.program ?: viewModel.program
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(zenvoDex?.name ?: stringResource(R.string.program_label)) },
            navigationIcon = {
                IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
        )
        // weight(1f) gives this box the space left between the top bar and the bottom button.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // The branch order matters: a fetched program still shows when an error is flagged,
            // and the error text replaces the spinner only when no program is present.
            when {
                zenvoDex != null -> LazyColumn(
                    Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // A null, empty or blank description adds no item.
                    zenvoDex.description?.takeIf { it.isNotBlank() }?.let { description ->
                        item { Text(description, Modifier.padding(vertical = 8.dp)) }
                    }
                    // One lazy item per week, with its days and their items drawn inside that item
                    // rather than as separate lazy items.
                    items(zenvoDex.items) { week ->
                        Column {
                            Text(stringResource(R.string.week_number, week.week), style = MaterialTheme.typography.titleMedium)
                            week.days.forEach { day ->
                                Text(stringResource(R.string.day_number_title, day.day), style = MaterialTheme.typography.titleSmall)
                                day.itemsInDay.forEach { item -> Text(item.name, Modifier.padding(start = 16.dp)) }
                            }
                        }
                    }
                }
                state.hasWarning || state.hasError -> Text(stringResource(R.string.generic_error), Modifier.align(Alignment.Center))
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
        // The start refused or unreachable (showOfflineError) while the program shows.
        if (zenvoDex != null && state.hasError) Text(stringResource(R.string.generic_error), Modifier.padding(horizontal = 16.dp))
        // While loading, a spinner replaces the button, so repeated taps cannot send loadData
        // again.
        if (state.loading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally).padding(16.dp))
        } else {
            // Disabled until a program is present, so the start cannot be sent before the fetch
            // delivers one.
            Button(
                onClick = { viewModel.loadData() },
                enabled = zenvoDex != null,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(stringResource(R.string.program_action_primary)) }
        }
    }
}
