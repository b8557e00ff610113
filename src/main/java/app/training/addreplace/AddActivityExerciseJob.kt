/*
 * Adds one activity to a workout. The activity id, the header, day and week from the basic data,
 * the notes and the series distance and duration go into a single AddExercise. That entry is sent
 * through the repository on the IO dispatcher, and eventTrigger reports the outcome.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.addreplace.Activity
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.common.entities.uimodel.training.AddOrReplaceBasicData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.SuccessResult

/**
 * Will add the activity selected into the workout
 */
suspend fun AddActivityExerciseJob(
    viewModel: AddOrReplaceViewModel,
    activity: Activity,
    uiGetAddOrReplaceExercise: AddOrReplaceBasicData,
    serie: EditSerie,
    notes: String
) {
    val exercises: MutableList<AddExercise> = ArrayList<AddExercise>()
    exercises.add(
        AddExercise(
            activity.id,
            null,
            uiGetAddOrReplaceExercise.idWorkoutHeader,
            0,
            null,
            uiGetAddOrReplaceExercise.numberDay,
            uiGetAddOrReplaceExercise.numberWeek,
            notes,
            serie.distance,
            serie.duration
        )
    )

    val request = withContext(Dispatchers.IO) {
        viewModel.addOrReplaceRepository
            .addExercises(
                uiGetAddOrReplaceExercise.idWorkoutHeader, exercises
            )
    }

    // Only a SuccessResult sets true. Any other result sets false, so observers get a value either
    // way.
    viewModel.eventTrigger.value =
        request is SuccessResult
}
