// The member's own trainings (MyTrainingActivity, MyTrainingContent kind 0, drawn through
// Bf.g_2.w): the workouts and programs the member made or took, loaded by the view model's
// MyTrainingsLoader, with the search, the kind (workouts, programs), the favourites and the order
// the view model filters by (its WorkoutAction events). A workout opens its template preview, a
// program its preview (NavigationActions kind 15, mytraining.ui.MyTrainingAction); the add button
// creates a workout; back closes the screen.
package app.mytraining.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.navigation.NavigationActions
import app.programs.PreviewSelfAssignedProgramData
import app.workout.ui.PreviewSelfAssignedWorkoutData
import app.workout2.MyTrainingBaseViewModel
import app.workout2.MyTrainingTypeAction
import app.workout2.MyTrainingUiState
import app.workout2.MyTrainingViewModel
import app.workout2.MyTrainingsLoader
import app.workout2.OrderByAction
import app.workout2.ResetFilterAction
import app.workout2.SearchTextAction
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import mytraining.ui.CreateWorkoutAction
import mytraining.ui.PreviewProgramAction
import mytraining.ui.PreviewWorkoutAction
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/** MyTrainingScreen(changed, defaults, modifier, composer, navController, title, onBack); defaults bit 0x1 leaves the modifier at Modifier. */
@Suppress("UNCHECKED_CAST")
fun MyTrainingScreen(
    changed: Int,
    defaults: Int,
    modifier: Modifier?,
    composer: Composer,
    navController: NavHostController,
    title: String,
    onBack: () -> Any?,
) {
    // The @Composable lambda is run through its (Composer, Int) function form with the caller's
    // composer, so MyTraining composes inside the composition that composer belongs to. Either
    // defaults bit 0x1 or a null modifier gives plain Modifier: defaults 1 with a modifier passed
    // still yields Modifier.
    val content: @Composable () -> Unit = {
        MyTraining(if (defaults and 0x1 != 0 || modifier == null) Modifier else modifier, title, onBack)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun MyTraining(modifier: Modifier, title: String, onBack: () -> Any?) {
    // Koin is asked for the base type and the result is cast down; if the base type were bound to
    // another subclass, this line would throw ClassCastException.
    val viewModel = koinViewModel<MyTrainingBaseViewModel>() as MyTrainingViewModel
    val context = LocalContext.current
    // Keyed on context, so one NavigationActions serves every recomposition and a new one is built
    // only when the context changes.
    val open = remember(context) { NavigationActions(context, 15) }
    // On each resume (mytraining.ui.MyTrainingEventHandler's lifecycle branch) the list is cleared, shown
    // loading and loaded again, so a favourite marked in a preview shows on return.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and the view model: when either changes, onDispose removes the old
    // observer before a new one is added, so a resume is never handled twice.
    DisposableEffect(lifecycleOwner, viewModel) {
        // A lifecycle that is already resumed replays ON_RESUME to an observer when it is added,
        // so this branch also runs the first load when the screen appears; every other event is
        // ignored.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Loading is switched on before the list is emptied, so the when below shows the
                // spinner rather than the empty-list message while the reload runs.
                viewModel._myTrainingsState.value = MyTrainingUiState(true, null, null, 6)
                viewModel.myTrainings = emptyList()
                // Launched in the view model's scope, so the load keeps running through
                // recompositions and ends only with the view model; each resume passes a fresh
                // ArrayList.
                viewModel.viewModelScope.launch { viewModel.MyTrainingsLoader(ArrayList()) }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    val state: MyTrainingUiState by viewModel._myTrainingsState.collectAsState()
    // Seeded once from the filter's search text. Because remember has no key, later state values
    // never overwrite what the member is typing, and the field updates without waiting for the
    // view model.
    var search by remember { mutableStateOf(state.filterOptions.searchText) }
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
                },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { open(CreateWorkoutAction) }) { Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.add)) }
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Every keystroke stores the text locally and sends the whole current text, not just
            // the change, as a SearchTextAction.
            OutlinedTextField(
                value = search,
                onValueChange = { search = it; viewModel.handleEvent(SearchTextAction(it)) },
                label = { Text(stringResource(R.string.search)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            )
            // One scrolling row of six chips: favourite, the two kinds and the three orders.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                item {
                    // Its selected look follows filterOptions.favorite, while its click hands
                    // ResetFilterAction.INSTANCE to the view model.
                    FilterChip(
                        selected = state.filterOptions.favorite,
                        onClick = { viewModel.handleEvent(ResetFilterAction.INSTANCE) },
                        label = { Icon(Icons.Filled.Favorite, contentDescription = null) },
                    )
                }
                // The kind chips toggle: with WORKOUT selected, tapping WORKOUT sends NONE and
                // tapping PROGRAM sends PROGRAM. Since selection compares against a single value,
                // at most one kind chip is lit.
                items(listOf(MyTrainingType.WORKOUT, MyTrainingType.PROGRAM)) { type ->
                    val selected = state.filterOptions.myTrainingType == type
                    FilterChip(
                        selected = selected,
                        onClick = { viewModel.handleEvent(MyTrainingTypeAction(if (selected) MyTrainingType.NONE else type)) },
                        label = { Text(stringResource(type.resourceString)) },
                    )
                }
                // The same toggle for order: tapping the lit order sends NONE, which has no chip
                // of its own, and tapping another order sends that order.
                items(listOf(MyTrainingOrderBy.A_Z, MyTrainingOrderBy.Z_A, MyTrainingOrderBy.OLDER)) { order ->
                    val selected = state.filterOptions.orderBy == order
                    FilterChip(
                        selected = selected,
                        onClick = { viewModel.handleEvent(OrderByAction(if (selected) MyTrainingOrderBy.NONE else order)) },
                        label = { Text(stringResource(order.resourceString)) },
                    )
                }
            }
            // A value that is not a List throws ClassCastException here; the element type is
            // unchecked, so a wrong element would fail only when a row reads it.
            val trainings = state.myTraining as List<MyTrainingModelUI>
            Box(Modifier.fillMaxSize()) {
                // Branch order matters: loading is tested before emptiness, so the list cleared by
                // a reload shows the spinner, not a no-trainings message.
                when {
                    state.loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                    trainings.isEmpty() -> Column(
                        Modifier.align(Alignment.TopCenter).padding(top = 48.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // When isNotFilters() holds, the two no-trainings texts show; otherwise
                        // the filters matched nothing and the no-results text shows.
                        if (state.filterOptions.isNotFilters()) {
                            Text(stringResource(R.string.text_no_trainings_available))
                            Text(stringResource(R.string.new_trainings_will_appear))
                        } else {
                            Text(stringResource(R.string.searching_not_results))
                        }
                    }
                    else -> LazyColumn(Modifier.fillMaxSize()) {
                        // Only PROGRAM opens the program preview; any other type, NONE included,
                        // opens the workout preview.
                        items(trainings) { training ->
                            TrainingRow(training) {
                                open(
                                    if (training.typeTraining == MyTrainingType.PROGRAM) {
                                        // isFavorite and isMemberTemplate are nullable, so == true
                                        // makes null count as false.
                                        PreviewProgramAction(PreviewSelfAssignedProgramData(training.id, training.isFavorite == true, training.isMemberTemplate == true))
                                    } else {
                                        // The workout data takes one more argument, passed as null
                                        // here.
                                        PreviewWorkoutAction(PreviewSelfAssignedWorkoutData(training.id, training.isFavorite == true, null, training.isMemberTemplate == true))
                                    },
                                )
                            }
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}

/**
 * One list row: the name, the type label with an optional date, and a heart when the training is a
 * favourite. The whole row is the click target.
 */
@Composable
private fun TrainingRow(training: MyTrainingModelUI, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts all the width the heart does not need, which keeps the heart
        // at the end of the row.
        Column(Modifier.weight(1f)) {
            Text(training.name.orEmpty())
            // An empty dateLabel leaves only the type label; otherwise the line becomes the type
            // label, a middle dot and the date label. dateLabel is read without a null check.
            Text(stringResource(training.typeTraining.resourceString) + if (training.dateLabel.isNotEmpty()) " · " + training.dateLabel else "")
        }
        // Only a true isFavorite draws the heart; false and null draw nothing.
        if (training.isFavorite == true) {
            Icon(Icons.Filled.Favorite, contentDescription = stringResource(R.string.favorite))
        }
    }
}
