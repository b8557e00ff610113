/*
 * Builds workout items from the given exercise items on the IO dispatcher, stores them in the view
 * model and then fetches the workout. Because it is a suspend function of CoroutineScope, it can
 * be passed straight to launch.
 */
package workout

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshExercisesContinuation(
    private val viewModel: WorkoutEditorViewModel,
    private val items: List<WorkoutExerciseItem>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the activities' result callbacks launch it, with a null continuation. */
    constructor(viewModel: WorkoutEditorViewModel, items: List<WorkoutExerciseItem>, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, items)

    /**
     * Launching this object just runs run, ignoring the scope it is given.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val resultList = withContext<List<WorkoutItem>>(Dispatchers.IO,
            LoadWorkoutItemsCoroutine(viewModel, items)
        )

        viewModel.setExercises(resultList)
        viewModel.fetchWorkout()
    }
}
