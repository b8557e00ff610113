/*
 * Shows one workout's detail screen on a composer the caller passes in. The public overload wraps
 * the private composable in a lambda and runs that lambda directly on the caller's composer. The
 * private composable asks Koin for a view model built with the workout id and collects its UI
 * state. Each state change redraws a toolbar and, below it, a spinner, an error text or the
 * workout's list.
 */
package app.workout.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.rewards.ui.ToolbarConfig
import app.widgets.AppToolbar
import app.workout2.WorkoutDetailViewModel2
import com.Zaltalin.TgApp.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The calendar's workout detail screen (WorkoutDetailsInCalendarActivity's content), called with the
 * caller's composer: the workout that WorkoutDetailViewModel2 loads for [workoutId], under a top bar
 * whose back runs [onBack]. A progress shows while it loads, the connection error when the request
 * fails, then the workout's name, description and items (blocks, exercises and super series, in
 * their order). [navController] is the screen's host controller.
 */
fun WorkoutFrame(navController: NavHostController, workoutId: String, onBack: Function0<*>, composer: Composer, changed: Int) {
    // The lambda is cast to its composer-taking form so a plain function can run it on the given
    // composer; the flag passed is 0.
    val content: @Composable () -> Unit = { WorkoutFrame(navController, workoutId, onBack) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

/**
 * As a composable, this overload takes a hidden composer and flag, which gives it the same JVM
 * signature as the public one; the JVM name keeps the two apart.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
@JvmName("WorkoutFrameContent")
private fun WorkoutFrame(navController: NavHostController, workoutId: String, onBack: Function0<*>) {
    // The id reaches the view model through Koin parameters.
    val viewModel: WorkoutDetailViewModel2 = koinViewModel(parameters = { parametersOf(workoutId) })
    val state by viewModel.uiStateFlow.collectAsState()
    val workout = state.data
    Column(Modifier.fillMaxSize()) {
        @Suppress("UNCHECKED_CAST")
        AppToolbar(ToolbarConfig(title = workout?.name, showBackButton = true, onBackClick = onBack as Function0<Any?>))
        // Loading is checked first, so a loading state hides any error. When nothing is loading,
        // no error is set and the workout is null, only the toolbar shows.
        when {
            state.loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            state.errorLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.E_RROR2), style = MaterialTheme.typography.bodyLarge)
            }
            workout != null -> LazyColumn(Modifier.fillMaxWidth()) {
                // A null or blank description adds no row, so the list starts with the details.
                workout.description?.takeIf { it.isNotBlank() }?.let { description ->
                    item { Text(description, Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium) }
                }
                // A detail with a null name still gets a row, with empty text.
                items(workout.details) { item ->
                    Text(
                        item.name.orEmpty(),
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        }
    }
}
