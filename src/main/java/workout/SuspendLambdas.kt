package workout

import app.mytraining.ui.EditSuperSerieResult
import app.result.Result
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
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

fun GetWorkoutItemCoroutine(workoutDetailsViewModel: WorkoutEditorViewModel?, i: Int): GetWorkoutItemCoroutine = GetWorkoutItemCoroutine(workoutDetailsViewModel, i, null)
fun ComputeSetsCoroutine(owner: WorkoutEditorViewModel?, editSuperSerieResult: EditSuperSerieResult?, i: Int): ComputeSetsCoroutine = ComputeSetsCoroutine(owner, editSuperSerieResult, i, null)
fun LoadWorkoutItemsCoroutine(workoutDetailsViewModel: WorkoutEditorViewModel?, list: List<*>?): LoadWorkoutItemsCoroutine = LoadWorkoutItemsCoroutine(workoutDetailsViewModel, list, null)
fun RefreshWorkoutCoroutine(workoutDetailViewModel: WorkoutDetailViewModel?): RefreshWorkoutCoroutine = RefreshWorkoutCoroutine(workoutDetailViewModel, null)
fun LoadExerciseItem(workoutEditorViewModel: WorkoutEditorViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?, workoutExerciseItem: WorkoutExerciseItem?): LoadExerciseItem = LoadExerciseItem(workoutEditorViewModel, workoutSuperSerieItem, workoutExerciseItem, null)
fun LoadSuperSerieExercises(workoutEditorViewModel: WorkoutEditorViewModel?, workoutSuperSerieItem: WorkoutSuperSerieItem?): LoadSuperSerieExercises = LoadSuperSerieExercises(workoutEditorViewModel, workoutSuperSerieItem, null)
fun RefreshStateCoroutine(workoutEditorViewModel: WorkoutEditorViewModel?): RefreshStateCoroutine = RefreshStateCoroutine(workoutEditorViewModel, null)
fun ExerciseCountCoroutine(owner: WorkoutEditorViewModel?, position: Int): ExerciseCountCoroutine = ExerciseCountCoroutine(owner, position, null)
fun ExerciseInSuperSerieCheck(result: Result<*>?, workoutDetailsViewModel: WorkoutEditorViewModel?): ExerciseInSuperSerieCheck = ExerciseInSuperSerieCheck(result, workoutDetailsViewModel, null)

/** The send of the workout to the member's mobile origin, called as `SendWorkoutResult(viewModel, origin)()`. */
suspend operator fun SendWorkoutResult.invoke() = run()
