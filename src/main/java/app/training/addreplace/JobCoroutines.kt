package app.training.addreplace

import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies the add/replace and session screens launch in their view model's scope (Java
// callers build them as `new X(…, null)`, the last argument the completion of a compiled coroutine
// lambda): each runs the suspend function of the same name in this package.

/** Reloads the session after [exercise] was validated and posts the reloaded exercise (WorkoutActionHandler). */
class LoadRoutineSessionJob(
    private val exercise: Exercise,
    private val viewModel: RoutineSessionViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadRoutineSessionJob(exercise, viewModel)
}

//region needs app/training/addreplace/AddOrReplaceExerciseViewModel.java app/training/addreplace/ReplaceExerciseJob.kt
/** Replaces [exercise] with the chosen one (AddOrReplaceExerciseClickListener). */
class ReplaceExerciseJob(
    private val viewModel: AddOrReplaceExerciseViewModel,
    private val exercise: Exercise?,
    private val exerciseId: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReplaceExerciseJob(viewModel, exercise, exerciseId)
}
//endregion

//region needs app/training/addreplace/AddOrReplaceViewModel.java app/training/addreplace/AddActivityExerciseJob.kt
/** Adds [activity] with its serie and notes to the session (AddOrReplaceActivityClickListener). */
class AddActivityExerciseJob(
    private val viewModel: AddOrReplaceViewModel,
    private val activity: Activity,
    private val data: AddOrReplaceBasicData,
    private val serie: EditSerie,
    private val notes: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddActivityExerciseJob(viewModel, activity, data, serie, notes)
}
//endregion

//region needs app/training/addreplace/ExerciseSelectionViewModel.java app/training/addreplace/LoadActivitiesAndSportsJob.kt
/** Loads the activities and sports to choose from (ExerciseSelectionViewModel.loadAndFilterActivities). */
class LoadActivitiesAndSportsJob(
    private val viewModel: ExerciseSelectionViewModel,
    private val numberWeekContent: Int,
    private val activityToExchange: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadActivitiesAndSportsJob(viewModel, numberWeekContent, activityToExchange)
}
//endregion

//region needs app/training/addreplace/ExerciseSelectionViewModel.java app/training/addreplace/LoadObjectiveFilterListJob.kt
/** Loads an objective's exercises and filters them (ExerciseSelectionViewModel.filterExercisesFromApi). */
class LoadObjectiveFilterListJob(
    private val viewModel: ExerciseSelectionViewModel,
    private val tag: Int,
    private val filter: Int,
    private val query: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoadObjectiveFilterListJob(viewModel, tag, filter, query)
}
//endregion
