// The two screens of the activity log that their content lambdas (app.ui.compose7) draw with the
// composer passed by hand:
// - Scaffold: RegisterActivity's chooser of an activity or sport to register in the calendar. It lists
//   the center's activities and sports (RegisterActivityViewModel, Koin), filtered by a search field;
//   the one tapped is adapted by the view model (registerActivityOrSport) and its calendar data is
//   handed to onSelected (ScreenActionHandler 2: the register screen's launcher).
// - TitleBar: MyActivityCalendarActivity's screen and the home's My activity tab: the activity calendar
//   (app.calendar.ui2.ActivityScreen) with the callbacks app.ui.screens.WorkoutComposableLambda kind 1 gives it:
//   the add action opens RegisterActivity (NavigationTargets kind 3), a log its details (NavigationActions kinds
//   1 to 4), a workout or a program's event OpenWorkoutOrEventLambda's screen (kinds 0 and 1).
package app.ui.lambda

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.activity.RegisterActivityUiState
import app.activity.RegisterActivityViewModel
import app.api2.SettingsRepository
import app.calendar.ui2.ActivityScreen
import app.navigation.NavigationActions
import app.navigation.NavigationTargets
import app.navigation5.OpenWorkoutOrEventLambda
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.Sport
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext

/**
 * Each entry point takes its composer and masks as plain parameters, wraps its screen in a
 * composable lambda and runs that lambda through the (Composer, Int) function shape with the value
 * 1, so the changed parameter is never read.
 */
object ContentHost {

    /** Bit 1 of [default] leaves [modifier] at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Scaffold(
        title: String,
        modifier: Modifier?,
        onSelected: (Any?) -> Any?,
        onBack: () -> Any?,
        navController: NavHostController,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The default mask wins over the passed modifier: default = 2 gives Modifier even when a
        // modifier was passed, and default = 0 with a null modifier also falls back to Modifier.
        val content: @Composable () -> Unit = {
            RegisterActivityScreen(title, if (default and 2 != 0) Modifier else modifier ?: Modifier, onSelected, onBack, navController)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** [closeIcon] (false where the code calls it) shows the back arrow. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TitleBar(
        title: String,
        closeIcon: Boolean,
        onBack: () -> Unit,
        navController: NavHostController,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Each run reads the context from LocalContext and fetches SettingsRepository from the
        // global Koin context, then builds new callback objects; ActivityScreen receives the
        // composer running this lambda (currentComposer), not the outer composer parameter.
        val content: @Composable () -> Unit = {
            val context = LocalContext.current
            val settings = GlobalContext.get().get<SettingsRepository>()
            ActivityScreen(
                title, closeIcon, onBack, NavigationTargets(context, 3), OpenWorkoutOrEventLambda(context, settings, 0), NavigationActions(context, 1),
                NavigationActions(context, 2), NavigationActions(context, 3), NavigationActions(context, 4), OpenWorkoutOrEventLambda(context, settings, 1),
                null, currentComposer, 0, 0, 1024,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * Reads the view model's state, forwards any adapted choice to onSelected, and shows a spinner
 * while loading or a searchable list split into activities and sports.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RegisterActivityScreen(
    title: String,
    modifier: Modifier,
    onSelected: (Any?) -> Any?,
    onBack: () -> Any?,
    navController: NavHostController,
) {
    // koinViewModel ties the view model to the current ViewModelStoreOwner, so recompositions
    // reuse one instance and its state.
    val viewModel = koinViewModel<RegisterActivityViewModel>()
    val state by viewModel.uiState.collectAsState()
    // The collected value is cast to RegisterActivityUiState, so a value of any other type throws
    // ClassCastException here.
    val uiState = state as RegisterActivityUiState
    // The adapted choice goes to the register screen once; the list stays for another choice.
    LaunchedEffect(uiState.activityOrSportData) {
        // The effect restarts only when activityOrSportData changes by equality, so an equal value
        // emitted again does not call onSelected a second time; a null value does nothing.
        val data = uiState.activityOrSportData
        if (data != null) {
            onSelected(data)
        }
    }
    // The query is held in remember, so it survives recomposition but is lost when the screen
    // leaves the composition; the view model never sees it.
    var query by remember { mutableStateOf("") }
    // Back pops the nav controller's stack first, and onBack runs only when popBackStack returns
    // false because there was nothing to pop. A blank title falls back to the
    // register_activity_save string.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(title.ifBlank { stringResource(R.string.register_activity_save) }) },
                navigationIcon = {
                    IconButton(onClick = { if (!navController.popBackStack()) onBack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        val lists = uiState.filterdActivitiesAndSports
        // A null list is handled like loading, but only loading shows the indicator, so loading =
        // false with a null list leaves an empty centred box.
        if (uiState.loading || lists == null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                if (uiState.loading) CircularProgressIndicator()
            }
        } else {
            // Both lists are matched against the trimmed query, ignoring case. A blank query keeps
            // every name, because every string contains the empty string; the query " run " keeps
            // "Running" and "Trail run".
            val activities = lists.activities.filter { it.name.contains(query.trim(), ignoreCase = true) }
            val sports = lists.sports.filter { it.name.contains(query.trim(), ignoreCase = true) }
            // The search field is the first item of this lazy list, so it scrolls away with the
            // rows.
            LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(bottom = 24.dp)) {
                item {
                    OutlinedTextField(
                        value = query,
                        onValueChange = { query = it },
                        label = { Text(stringResource(R.string.search_activities)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                    )
                }
                // The no-results row appears only when both filtered lists are empty, and each
                // section header appears only when its own list has rows.
                if (activities.isEmpty() && sports.isEmpty()) {
                    item { Text(stringResource(R.string.search_no_results), Modifier.padding(16.dp)) }
                }
                if (activities.isNotEmpty()) {
                    item { SectionTitle(stringResource(R.string.activities_title)) }
                    // The prefixes keep an activity and a sport with the same id from sharing a
                    // lazy key. An activity row passes the activity with a null sport, and a sport
                    // row passes the reverse; the result returns through activityOrSportData to
                    // the effect above.
                    items(activities, key = { "activity-${it.id}" }) { activity: Activity ->
                        ChoiceRow(activity.name) { RegisterActivityViewModel.registerActivityOrSport(viewModel, activity, null, 2) }
                    }
                }
                if (sports.isNotEmpty()) {
                    item { SectionTitle(stringResource(R.string.register_activity_sports)) }
                    items(sports, key = { "sport-${it.id}" }) { sport: Sport ->
                        ChoiceRow(sport.name) { RegisterActivityViewModel.registerActivityOrSport(viewModel, null, sport, 1) }
                    }
                }
            }
        }
    }
}

/**
 * A bold header whose 16dp horizontal padding matches the rows' inset.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(text, fontWeight = FontWeight.Bold, modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp))
}

@Composable
private fun ChoiceRow(name: String, onClick: () -> Unit) {
    // The whole width is clickable, and the divider sits inside the clickable column, so tapping
    // the divider also selects the row.
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Text(name, Modifier.padding(horizontal = 16.dp, vertical = 14.dp))
        HorizontalDivider()
    }
}
