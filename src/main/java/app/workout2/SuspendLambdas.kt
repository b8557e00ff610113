package app.workout2

//region needs app/mytraining/ui/EditSuperSerieResult.java
import app.mytraining.ui.EditSuperSerieResult
//endregion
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

//region needs app/workout2/SuperSerieItemCoroutine.java app/workout2/WorkoutViewModel.kt
fun SuperSerieItemCoroutine(workoutViewModel: WorkoutViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?, workoutExerciseItem: WorkoutExerciseItem?): SuperSerieItemCoroutine = SuperSerieItemCoroutine(workoutViewModel, workoutSuperSerieItem, workoutExerciseItem, null)
//endregion
//region needs app/mytraining/ui/EditSuperSerieResult.java app/workout2/LoadWorkoutsPageJob.java app/workout2/WorkoutViewModel.kt
fun LoadWorkoutsPageJob(viewModel: WorkoutViewModel?, state: EditSuperSerieResult?, page: Int): LoadWorkoutsPageJob = LoadWorkoutsPageJob(viewModel, state, page, null)
//endregion
//region needs app/workout2/SetObservationJob.java app/workout2/WorkoutExerciseViewModel.kt
fun SetObservationJob(viewModel: WorkoutExerciseViewModel?, observation: String?): SetObservationJob = SetObservationJob(viewModel, observation, null)
//endregion
//region needs app/workout2/ExerciseItemAction.java app/workout2/WorkoutViewModel.kt
fun ExerciseItemAction(workoutViewModel: WorkoutViewModel?, workoutExerciseItem: WorkoutExerciseItem?): ExerciseItemAction = ExerciseItemAction(workoutViewModel, workoutExerciseItem, null)
//endregion
//region needs app/workout2/WorkoutListAction.java app/workout2/WorkoutViewModel.kt
fun WorkoutListAction(workoutViewModel: WorkoutViewModel?, list: List<*>?): WorkoutListAction = WorkoutListAction(workoutViewModel, list, null)
//endregion
//region needs app/workout2/SetExerciseStateJob.java app/workout2/WorkoutExerciseViewModel.kt
fun SetExerciseStateJob(viewModel: WorkoutExerciseViewModel?, state: StateExercise?, reason: CancellationReasonWorkout?): SetExerciseStateJob = SetExerciseStateJob(viewModel, state, reason, null)
//endregion
//region needs app/workout2/ExerciseSwapLambda.java app/workout2/WorkoutViewModel.kt
fun ExerciseSwapLambda(viewModel: WorkoutViewModel?, workoutExerciseItem: WorkoutExerciseItem?, targetExerciseItem: WorkoutExerciseItem?): ExerciseSwapLambda = ExerciseSwapLambda(viewModel, workoutExerciseItem, targetExerciseItem, null)
//endregion
//region needs app/workout2/ExercisesBankViewModel.java app/workout2/LoadExercisesBankJob.java
fun LoadExercisesBankJob(viewModel: ExercisesBankViewModel?): LoadExercisesBankJob = LoadExercisesBankJob(viewModel, null)
//endregion
//region needs app/workout2/FilterWorkoutsCoroutine.java app/workout2/SelfAssignedViewModel.kt
fun FilterWorkoutsCoroutine(filtersSelected: FiltersSelected?, selfAssignedViewModel: SelfAssignedViewModel?): FilterWorkoutsCoroutine = FilterWorkoutsCoroutine(filtersSelected, selfAssignedViewModel, null)
//endregion
//region needs app/workout2/FilterProgramsJob.java app/workout2/SelfAssignedViewModel.kt
fun FilterProgramsJob(filtersSelected: FiltersSelected?, viewModel: SelfAssignedViewModel?): FilterProgramsJob = FilterProgramsJob(filtersSelected, viewModel, null)
//endregion
//region needs app/workout2/FilterRoutinesJob.java app/workout2/SelfAssignedViewModel.kt
fun FilterRoutinesJob(filtersSelected: FiltersSelected?, viewModel: SelfAssignedViewModel?): FilterRoutinesJob = FilterRoutinesJob(filtersSelected, viewModel, null)
//endregion
//region needs app/workout2/WorkoutIndexCoroutine.java app/workout2/WorkoutViewModel.kt
fun WorkoutIndexCoroutine(workoutViewModel: WorkoutViewModel?, index: Int): WorkoutIndexCoroutine = WorkoutIndexCoroutine(workoutViewModel, index, null)
//endregion
//region needs app/workout2/ProgramItemPreviewViewModel.java
fun LoadingStateCoroutine(programItemPreviewViewModel: ProgramItemPreviewViewModel?): LoadingStateCoroutine = LoadingStateCoroutine(programItemPreviewViewModel, null)
//endregion
//region needs app/workout2/MyTrainingActionHandler.java app/workout2/MyTrainingViewModel.kt app/workout2/WorkoutAction.java
fun MyTrainingActionHandler(event: WorkoutAction?, viewModel: MyTrainingViewModel?): MyTrainingActionHandler = MyTrainingActionHandler(event, viewModel, null)
//endregion
//region needs app/workout2/ExerciseSearchLambda.java app/workout2/WorkoutViewModel.kt
fun ExerciseSearchLambda(viewModel: WorkoutViewModel?, query: String?, position: Int): ExerciseSearchLambda = ExerciseSearchLambda(viewModel, query, position, null)
//endregion
//region needs app/workout2/WorkoutLookupCoroutine.java app/workout2/WorkoutViewModel.kt
fun WorkoutLookupCoroutine(workoutViewModel: WorkoutViewModel?, workoutId: String?): WorkoutLookupCoroutine = WorkoutLookupCoroutine(workoutViewModel, workoutId, null)
//endregion
//region needs app/workout2/ExerciseSuperSerieAction.java app/workout2/WorkoutViewModel.kt
fun ExerciseSuperSerieAction(workoutViewModel: WorkoutViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?, workoutExerciseItem: WorkoutExerciseItem?): ExerciseSuperSerieAction = ExerciseSuperSerieAction(workoutViewModel, workoutSuperSerieItem, workoutExerciseItem, null)
//endregion
//region needs app/workout2/SuperSerieItemsAction.java app/workout2/WorkoutViewModel.kt
fun SuperSerieItemsAction(workoutViewModel: WorkoutViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?, list: List<*>?): SuperSerieItemsAction = SuperSerieItemsAction(workoutViewModel, workoutSuperSerieItem, list, null)
//endregion
//region needs app/workout2/ExercisePairLambda.java app/workout2/WorkoutViewModel.kt
fun ExercisePairLambda(viewModel: WorkoutViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?, workoutExerciseItem: WorkoutExerciseItem?, secondExerciseItem: WorkoutExerciseItem?): ExercisePairLambda = ExercisePairLambda(viewModel, workoutSuperSerieItem, workoutExerciseItem, secondExerciseItem, null)
//endregion
//region needs app/workout2/LoadTagsAction.java app/workout2/WorkoutFilterViewModel.kt
fun LoadTagsAction(workoutFilterViewModel: WorkoutFilterViewModel?, list: List<*>?): LoadTagsAction = LoadTagsAction(workoutFilterViewModel, list, null)
//endregion
//region needs app/workout2/LoadingStateCoroutine2.java app/workout2/WorkoutFilterViewModel.kt
fun LoadingStateCoroutine2(workoutFilterViewModel: WorkoutFilterViewModel?): LoadingStateCoroutine2 = LoadingStateCoroutine2(workoutFilterViewModel, null)
//endregion
//region needs app/workout2/EmitFilterStateLambda.java app/workout2/WorkoutViewModel.kt
fun EmitFilterStateLambda(viewModel: WorkoutViewModel?): EmitFilterStateLambda = EmitFilterStateLambda(viewModel, null)
//endregion
//region needs app/workout2/ResetMyTrainingLambda.java app/workout2/WorkoutViewModel.kt
fun ResetMyTrainingLambda(viewModel: WorkoutViewModel?): ResetMyTrainingLambda = ResetMyTrainingLambda(viewModel, null)
//endregion

//region needs app/workout2/WorkoutViewModelState.kt
// The booking workout's steps (WorkoutViewModelState), called as `Step(viewModel)()`.
fun InitWorkoutScreen(viewModel: WorkoutViewModelState): suspend () -> Unit = { viewModel.initWorkoutScreen() }
//endregion
//region needs app/workout2/WorkoutViewModelState.kt
fun LoadWorkoutDetails(viewModel: WorkoutViewModelState): suspend () -> Unit = { viewModel.loadWorkoutDetails() }
//endregion
//region needs app/workout2/WorkoutViewModelState.kt
fun SaveWorkoutFlow(viewModel: WorkoutViewModelState, position: Int?): suspend () -> Unit = { viewModel.saveWorkoutFlow(position) }
//endregion
//region needs app/workout2/BookingWorkoutLoader.kt
internal suspend operator fun BookingWorkoutLoader.invoke() = run()
//endregion

//region needs app/workout2/BookingWorkoutLookup.kt
/** The booking workout kept on the device ([BookingWorkoutLookup]), read in [context]. */
internal suspend fun runWithContextSuspend(context: CoroutineContext, lookup: BookingWorkoutLookup) =
    kotlinx.coroutines.withContext(context) { lookup.run() }
//endregion

//region needs app/workout2/ActionsInWorkout.java app/workout2/FilterWorkoutListCoroutine.java app/workout2/WorkoutViewModel.kt
/** The bulk action on the picked items of the new workout, with the text it needs (a new super serie's name). */
fun FilterWorkoutListCoroutine(state: ActionsInWorkout?, viewModel: WorkoutViewModel?, programId: String?): FilterWorkoutListCoroutine =
    FilterWorkoutListCoroutine(state, viewModel, programId, null)
//endregion

//region needs app/workout2/FilterWorkoutListCoroutine.java
/** The new workout's items after [block]'s bulk action, worked out in [context]. */
@Suppress("UNCHECKED_CAST")
internal suspend fun runWithContextSuspend(context: CoroutineContext, block: FilterWorkoutListCoroutine): List<WorkoutItem> =
    withContext<Any?>(context, block) as List<WorkoutItem>
//endregion

//region needs app/workout2/ActionsInWorkout.java app/workout2/WorkoutListLoader.kt app/workout2/WorkoutViewModel.kt
/** [action] on the new workout's items ([WorkoutListLoader], no text), as the coroutine WorkoutViewModel.onEvent starts. */
fun WorkoutListLoader(action: ActionsInWorkout, viewModel: WorkoutViewModel): suspend CoroutineScope.() -> Unit =
    { WorkoutListLoader(viewModel, action, "").run() }
//endregion

//region needs app/workout2/SearchSelfAssignedData.kt
/** The self-assigned lists filtered by [search]'s query, worked out in [context]. */
suspend fun withContext(context: CoroutineContext, search: SearchSelfAssignedData): com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData =
    kotlinx.coroutines.withContext(context) { search() }
//endregion

//region needs app/workout2/PlayBeepCoroutine.java app/workout2/WorkoutTimerViewModel.java
/** The countdown's beep ([PlayBeepCoroutine]: the success beep or the tick), as the coroutine the countdown tick (UiDelayTask) launches. */
@Suppress("UNCHECKED_CAST")
fun PlayBeepAction(viewModel: WorkoutTimerViewModel?, isSuccess: Boolean, completion: kotlin.coroutines.Continuation<*>?): suspend CoroutineScope.() -> Unit =
    PlayBeepCoroutine(viewModel, isSuccess, completion) as suspend CoroutineScope.() -> Unit
//endregion

//region needs app/workout2/WorkoutViewModel.kt
/** The draft of the new workout kept on the device ([loadCachedWorkoutCoroutine]), as the block WorkoutInfoContinuation runs in IO. */
fun LoadCachedWorkoutCoroutine(viewModel: WorkoutViewModel): suspend CoroutineScope.() -> com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData? =
    { viewModel.loadCachedWorkoutCoroutine() }
//endregion

//region needs app/workout2/ExerciseInWorkoutCheck.java app/workout2/WorkoutViewModel.kt
/** Whether the workout already holds any of the fetched exercises (WorkoutSyncCoroutine runs it on the IO dispatcher). */
@Suppress("UNCHECKED_CAST")
fun ExerciseInWorkoutCheck(exerciseItems: app.result.Result<*>?, viewModel: WorkoutViewModel?): suspend CoroutineScope.() -> Boolean =
    ExerciseInWorkoutCheck(exerciseItems, viewModel, null) as suspend CoroutineScope.() -> Boolean
//endregion

/** The program template the detail previews ([WorkoutRepositoryFetch]), fetched in [context]. */
internal suspend fun runWithContextSuspend(context: CoroutineContext, fetch: WorkoutRepositoryFetch): app.result.Result<com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex> =
    kotlinx.coroutines.withContext(context) { fetch.run() }
