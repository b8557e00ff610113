package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.CoroutineScope

// The new workout's steps after a screen it opened answers (WorkoutResultCallback, the create
// screen's results), as the coroutines it launches; each runs the step of the same name.

/** The exercise edited in its detail screen put in its place ([ExerciseItemLoader]). */
class ExerciseItemLoader(
    private val viewModel: WorkoutViewModel,
    private val exerciseItem: WorkoutExerciseItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ExerciseItemLoader(exerciseItem)
    }
}

/** The exercises picked in the bank added to the workout ([ExerciseListLoader]). */
class ExerciseListLoader(
    private val viewModel: WorkoutViewModel,
    private val listItems: List<com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ExerciseListLoader(listItems)
    }
}

/** The loads of [secondExerciseItem] cloned into [firstExerciseItem] ([ExercisePairLoader]). */
class ExercisePairLoader(
    private val viewModel: WorkoutViewModel,
    private val firstExerciseItem: WorkoutExerciseItem,
    private val secondExerciseItem: WorkoutExerciseItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.ExercisePairLoader(firstExerciseItem, secondExerciseItem)
    }
}

/** A machine's QR code read by the camera ([parseQrRequestJob]). */
class ParseQrRequestJob(
    private val viewModel: WorkoutViewModel,
    private val qrData: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.parseQrRequestJob(qrData)
    }
}

/** The exercise of the super serie edited in its detail screen put in its place ([SuperSerieExerciseLoader]). */
class SuperSerieExerciseLoader(
    private val viewModel: WorkoutViewModel,
    private val superSerieItem: WorkoutSuperSerieItem,
    private val exerciseItem: WorkoutExerciseItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.SuperSerieExerciseLoader(superSerieItem, exerciseItem)
    }
}

/** The exercises picked in the bank added to the super serie ([SuperSerieListLoader]). */
class SuperSerieListLoader(
    private val viewModel: WorkoutViewModel,
    private val superSerieItem: WorkoutSuperSerieItem,
    private val listItems: List<com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.SuperSerieListLoader(superSerieItem, listItems)
    }
}

/** The loads of [secondExerciseItem] cloned into [exerciseItem] of the super serie ([SuperSerieTripleLoader]). */
class SuperSerieTripleLoader(
    private val viewModel: WorkoutViewModel,
    private val superSerieItem: WorkoutSuperSerieItem,
    private val exerciseItem: WorkoutExerciseItem,
    private val secondExerciseItem: WorkoutExerciseItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.SuperSerieTripleLoader(superSerieItem, exerciseItem, secondExerciseItem)
    }
}
