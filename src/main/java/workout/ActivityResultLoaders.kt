package workout

import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// The coroutines the workout editor's activity-result callbacks (SeeWorkoutActivityResultCallback,
// BookingWorkoutActivityResultCallback) launch on the editor's scope: each is built with the view
// model, the result's payload and a null continuation (the coroutine machinery hands one in), and
// runs the editor's update for that result.

/** The exercise-detail screen returned an edited exercise: it takes the old one's place. */
class ReloadExerciseItem(
    private val viewModel: WorkoutEditorViewModel,
    private val exercise: WorkoutExerciseItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadExerciseItem(exercise)
    }
}

/** The exercise-detail screen returned an edited exercise of a super serie. */
class ReloadSuperSerieExercise(
    private val viewModel: WorkoutEditorViewModel,
    private val superSerie: WorkoutSuperSerieItem,
    private val exercise: WorkoutExerciseItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reloadSuperSerieExercise(superSerie, exercise)
    }
}

/** The select-loads screen returned an exercise whose loads are cloned into the pending one. */
class ReplaceExerciseItem(
    private val viewModel: WorkoutEditorViewModel,
    private val oldExercise: WorkoutExerciseItem,
    private val newExercise: WorkoutExerciseItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.replaceExerciseItem(oldExercise, newExercise)
    }
}

/** The exercise bank returned exercises to add to the pending super serie. */
class ReloadSuperSerie(
    private val viewModel: WorkoutEditorViewModel,
    private val superSerie: WorkoutSuperSerieItem,
    private val exercises: List<ExerciseBankItem>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resultList = withContext<List<WorkoutItem>>(Dispatchers.IO,
            LoadSuperSerieCoroutine(viewModel, superSerie, exercises, null)
        )
        viewModel.setExercises(resultList)
        viewModel.fetchWorkout()
    }
}

/** The exercise bank returned the exercise that replaces the pending one. */
class ExerciseItemUpdate(
    private val viewModel: WorkoutEditorViewModel,
    private val currentItem: WorkoutExerciseItem,
    private val newExercise: ExerciseBankItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resultList = withContext<List<WorkoutItem>>(Dispatchers.IO,
            ExerciseBankCoroutine(viewModel, currentItem, newExercise, null)
        )
        viewModel.setExercises(resultList)
        viewModel.fetchWorkout()
    }
}

/** The super-serie order screen returned the reordered super serie. */
class SuperSerieItemsLoader(
    private val viewModel: WorkoutEditorViewModel,
    private val superSerie: WorkoutSuperSerieItem,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuperSerieItemsLoader(viewModel, superSerie)
    }
}

/** The workout screen returned the workout's data. */
class WorkoutDetailsLoader(
    private val viewModel: WorkoutEditorViewModel,
    private val workoutData: WorkoutDataDto,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        WorkoutDetailsLoader(viewModel, workoutData)
    }
}

/** The QR scanner returned a machine's code. */
class ParseQrMachineCode(
    private val viewModel: WorkoutEditorViewModel,
    private val qrCode: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ParseQrMachineCode(qrCode)
    }
}
