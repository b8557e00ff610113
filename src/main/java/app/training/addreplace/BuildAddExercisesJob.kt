/*
 * Adds whatever is selected in the view model to a workout header in one repository call, then
 * posts whether it succeeded on activitiesEvent. The filter type and sub-filter choose which
 * selection lists become AddExercise entries. The choices are plain exercises, sports only,
 * activities only, or sports followed by activities. Every entry shares the same header, workout,
 * day, zero counters and null notes. The repository call runs in the caller's coroutine context,
 * with no switch to Dispatchers.IO.
 */
package app.training.addreplace

import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import app.result.SuccessResult

suspend fun BuildAddExercisesJob(
    viewModel: ExerciseSelectionViewModel,
    idWorkoutHeader: Int,
    idWorkout: Int,
    idWorkoutDay: Int
) {
    val exercises: MutableList<AddExercise> = ArrayList<AddExercise>()
    val elements = viewModel.elementsToAddOrReplace
    val filterType: Int = elements.filterExerciseControl.filterType
    // filter types 5, 7 and 6 select plain exercises
    if (filterType == 5
        || filterType == 7
        || filterType == 6
    ) {
        // Exercise ids go in the second slot and the first is left null. Sports use the fifth slot
        // and activities the first. Each entry therefore carries exactly one kind of id.
        for (exercise in elements.elementsSelectedToAddOrReplace.exercisesSelected) {
            exercises.add(
                AddExercise(
                    null,
                    exercise.id,
                    idWorkoutHeader,
                    0,
                    null,
                    idWorkout,
                    idWorkoutDay,
                    null,
                    0,
                    0
                )
            )
        }
    } else if (elements.filterExerciseControl.subFilterId == 13) {
        // Only the sports list is read on this branch, so any selected activities are left out.
        for (sport in elements.elementsSelectedToAddOrReplace.sportsSelected) {
            exercises.add(
                AddExercise(
                    null,
                    null,
                    idWorkoutHeader,
                    0,
                    sport.id,
                    idWorkout,
                    idWorkoutDay,
                    null,
                    0,
                    0
                )
            )
        }
    } else if (elements.filterExerciseControl.subFilterId == 0) {
        for (activity in elements.elementsSelectedToAddOrReplace.activitiesSelected) {
            exercises.add(
                AddExercise(
                    activity.id,
                    null,
                    idWorkoutHeader,
                    0,
                    null,
                    idWorkout,
                    idWorkoutDay,
                    null,
                    0,
                    0
                )
            )
        }
    } else {
        // Any other sub-filter sends both lists, sports first. For example, two sports and one
        // activity give three entries, the two sports and then the activity.
        for (sport in elements.elementsSelectedToAddOrReplace.sportsSelected) {
            exercises.add(
                AddExercise(
                    null,
                    null,
                    idWorkoutHeader,
                    0,
                    sport.id,
                    idWorkout,
                    idWorkoutDay,
                    null,
                    0,
                    0
                )
            )
        }
        for (activity in elements.elementsSelectedToAddOrReplace.activitiesSelected) {
            exercises.add(
                AddExercise(
                    activity.id,
                    null,
                    idWorkoutHeader,
                    0,
                    null,
                    idWorkout,
                    idWorkoutDay,
                    null,
                    0,
                    0
                )
            )
        }
    }

    // If the chosen lists are empty, the repository still gets an empty list. activitiesEvent
    // becomes true only on a SuccessResult.
    val request = viewModel.addOrReplaceExerciseRepository
        .addExercises(idWorkoutHeader, exercises)

    viewModel.activitiesEvent.value =
        request is SuccessResult
}
