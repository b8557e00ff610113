package app.workout2

import app.mytraining.ui.EditSuperSerieResult
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as launchCoroutine

// The coroutine bodies of this package written as Java suspend lambdas (SuspendLambda implementing
// Function2<scope, continuation, result>: the compiled form of `suspend CoroutineScope.() -> T`,
// whose constructor takes the continuation last). Kotlin callers build them without the
// continuation (null: the coroutine machinery hands one to create()) and start them with launch or
// withContext as the suspend lambdas they are.

@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: (Any?, Any?) -> Any?): Job =
    launchCoroutine(block = block as suspend CoroutineScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
suspend fun <T> withContext(context: CoroutineContext, block: (Any?, Any?) -> Any?): T =
    kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> T)

fun SuperSerieItemCoroutine(workoutViewModel: WorkoutViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?, workoutExerciseItem: WorkoutExerciseItem?): SuperSerieItemCoroutine = SuperSerieItemCoroutine(workoutViewModel, workoutSuperSerieItem, workoutExerciseItem, null)
fun LoadWorkoutsPageJob(viewModel: WorkoutViewModel?, state: EditSuperSerieResult?, page: Int): LoadWorkoutsPageJob = LoadWorkoutsPageJob(viewModel, state, page, null)
fun SetObservationJob(viewModel: WorkoutExerciseViewModel?, observation: String?): SetObservationJob = SetObservationJob(viewModel, observation, null)
fun ExerciseItemAction(workoutViewModel: WorkoutViewModel?, workoutExerciseItem: WorkoutExerciseItem?): ExerciseItemAction = ExerciseItemAction(workoutViewModel, workoutExerciseItem, null)
fun WorkoutListAction(workoutViewModel: WorkoutViewModel?, list: List<*>?): WorkoutListAction = WorkoutListAction(workoutViewModel, list, null)
fun SetExerciseStateJob(viewModel: WorkoutExerciseViewModel?, state: StateExercise?, reason: CancellationReasonWorkout?): SetExerciseStateJob = SetExerciseStateJob(viewModel, state, reason, null)
fun ExerciseSwapLambda(viewModel: WorkoutViewModel?, workoutExerciseItem: WorkoutExerciseItem?, targetExerciseItem: WorkoutExerciseItem?): ExerciseSwapLambda = ExerciseSwapLambda(viewModel, workoutExerciseItem, targetExerciseItem, null)
fun LoadExercisesBankJob(viewModel: ExercisesBankViewModel?): LoadExercisesBankJob = LoadExercisesBankJob(viewModel, null)
fun FilterWorkoutsCoroutine(filtersSelected: FiltersSelected?, selfAssignedViewModel: SelfAssignedViewModel?): FilterWorkoutsCoroutine = FilterWorkoutsCoroutine(filtersSelected, selfAssignedViewModel, null)
fun FilterProgramsJob(filtersSelected: FiltersSelected?, viewModel: SelfAssignedViewModel?): FilterProgramsJob = FilterProgramsJob(filtersSelected, viewModel, null)
fun FilterRoutinesJob(filtersSelected: FiltersSelected?, viewModel: SelfAssignedViewModel?): FilterRoutinesJob = FilterRoutinesJob(filtersSelected, viewModel, null)
fun WorkoutIndexCoroutine(workoutViewModel: WorkoutViewModel?, index: Int): WorkoutIndexCoroutine = WorkoutIndexCoroutine(workoutViewModel, index, null)
fun LoadingStateCoroutine(programItemPreviewViewModel: ProgramItemPreviewViewModel?): LoadingStateCoroutine = LoadingStateCoroutine(programItemPreviewViewModel, null)
fun MyTrainingActionHandler(event: WorkoutAction?, viewModel: MyTrainingViewModel?): MyTrainingActionHandler = MyTrainingActionHandler(event, viewModel, null)
fun ExerciseSearchLambda(viewModel: WorkoutViewModel?, query: String?, position: Int): ExerciseSearchLambda = ExerciseSearchLambda(viewModel, query, position, null)
fun WorkoutLookupCoroutine(workoutViewModel: WorkoutViewModel?, workoutId: String?): WorkoutLookupCoroutine = WorkoutLookupCoroutine(workoutViewModel, workoutId, null)
fun ExerciseSuperSerieAction(workoutViewModel: WorkoutViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?, workoutExerciseItem: WorkoutExerciseItem?): ExerciseSuperSerieAction = ExerciseSuperSerieAction(workoutViewModel, workoutSuperSerieItem, workoutExerciseItem, null)
fun SuperSerieItemsAction(workoutViewModel: WorkoutViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?, list: List<*>?): SuperSerieItemsAction = SuperSerieItemsAction(workoutViewModel, workoutSuperSerieItem, list, null)
fun ExercisePairLambda(viewModel: WorkoutViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?, workoutExerciseItem: WorkoutExerciseItem?, secondExerciseItem: WorkoutExerciseItem?): ExercisePairLambda = ExercisePairLambda(viewModel, workoutSuperSerieItem, workoutExerciseItem, secondExerciseItem, null)
fun LoadTagsAction(workoutFilterViewModel: WorkoutFilterViewModel?, list: List<*>?): LoadTagsAction = LoadTagsAction(workoutFilterViewModel, list, null)
fun LoadingStateCoroutine2(workoutFilterViewModel: WorkoutFilterViewModel?): LoadingStateCoroutine2 = LoadingStateCoroutine2(workoutFilterViewModel, null)
fun EmitFilterStateLambda(viewModel: WorkoutViewModel?): EmitFilterStateLambda = EmitFilterStateLambda(viewModel, null)
fun ResetMyTrainingLambda(viewModel: WorkoutViewModel?): ResetMyTrainingLambda = ResetMyTrainingLambda(viewModel, null)

// The booking workout's steps (WorkoutViewModelState), called as `Step(viewModel)()`.
fun InitWorkoutScreen(viewModel: WorkoutViewModelState): suspend () -> Unit = { viewModel.initWorkoutScreen() }
fun LoadWorkoutDetails(viewModel: WorkoutViewModelState): suspend () -> Unit = { viewModel.loadWorkoutDetails() }
fun SaveWorkoutFlow(viewModel: WorkoutViewModelState, position: Int?): suspend () -> Unit = { viewModel.saveWorkoutFlow(position) }
internal suspend operator fun BookingWorkoutLoader.invoke() = run()

/** The booking workout kept on the device ([BookingWorkoutLookup]), read in [context]. */
internal suspend fun runWithContextSuspend(context: CoroutineContext, lookup: BookingWorkoutLookup) =
    kotlinx.coroutines.withContext(context) { lookup.run() }

/** The bulk action on the picked items of the new workout, with the text it needs (a new super serie's name). */
fun FilterWorkoutListCoroutine(state: ActionsInWorkout?, viewModel: WorkoutViewModel?, programId: String?): FilterWorkoutListCoroutine =
    FilterWorkoutListCoroutine(state, viewModel, programId, null)

/** The new workout's items after [block]'s bulk action, worked out in [context]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runWithContextSuspend(context: CoroutineContext, block: FilterWorkoutListCoroutine): List<WorkoutItem> =
    withContext<Any?>(context, block) as List<WorkoutItem>

/** [action] on the new workout's items ([WorkoutListLoader], no text), as the coroutine WorkoutViewModel.onEvent starts. */
fun WorkoutListLoader(action: ActionsInWorkout, viewModel: WorkoutViewModel): suspend CoroutineScope.() -> Unit =
    { WorkoutListLoader(viewModel, action, "").run() }

/** The self-assigned lists filtered by [search]'s query, worked out in [context]. */
suspend fun withContext(context: CoroutineContext, search: SearchSelfAssignedData): com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData =
    kotlinx.coroutines.withContext(context) { search() }

/** The countdown's beep ([PlayBeepCoroutine]: the success beep or the tick), as the coroutine the countdown tick (UiDelayTask) launches. */
@Suppress("UNCHECKED_CAST")
fun PlayBeepAction(viewModel: WorkoutTimerViewModel?, isSuccess: Boolean, completion: kotlin.coroutines.Continuation<*>?): suspend CoroutineScope.() -> Unit =
    PlayBeepCoroutine(viewModel, isSuccess, completion) as suspend CoroutineScope.() -> Unit

/** The draft of the new workout kept on the device ([loadCachedWorkoutCoroutine]), as the block WorkoutInfoContinuation runs in IO. */
fun LoadCachedWorkoutCoroutine(viewModel: WorkoutViewModel): suspend CoroutineScope.() -> com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData? =
    { viewModel.loadCachedWorkoutCoroutine() }

/** Whether the workout already holds any of the fetched exercises (WorkoutSyncCoroutine runs it on the IO dispatcher). */
@Suppress("UNCHECKED_CAST")
fun ExerciseInWorkoutCheck(exerciseItems: app.result.Result<*>?, viewModel: WorkoutViewModel?): suspend CoroutineScope.() -> Boolean =
    ExerciseInWorkoutCheck(exerciseItems, viewModel, null) as suspend CoroutineScope.() -> Boolean

/** The program template the detail previews ([WorkoutRepositoryFetch]), fetched in [context]. */
internal suspend fun runWithContextSuspend(context: CoroutineContext, fetch: WorkoutRepositoryFetch): app.result.Result<com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex> =
    kotlinx.coroutines.withContext(context) { fetch.run() }
