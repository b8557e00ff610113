package app.workout2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import app.result.Result

suspend fun WorkoutViewModelState.saveWorkoutCopy(position: Int?): Result<*> {
    // Clear the ids so the items are stored as a new copy
    val copyItems = workoutItems.map {
        when (it) {
            is WorkoutExerciseItem -> {
                it.id = null
                it.idWorkoutSuperSerie = null
                it.series.forEach { serie ->
                    serie.idWorkoutExercise = null
                }
                it
            }
            is WorkoutSuperSerieItem -> {
                it.id = null
                it.exercises.forEach { exe ->
                    exe.id = null
                    exe.idWorkoutSuperSerie = null
                    exe.series.forEach { serie ->
                        serie.idWorkoutExercise = null
                    }
                }
                it
            }
            is WorkoutBlockItem -> {
                it.id = null
                it
            }
            else -> it
        }
    }
    updateItems(copyItems)

    // workoutItems is passed after updateItems, so the copy with cleared ids is what gets saved.
    // The booking editor keeps no session notes or timer duration, so none are sent.
    return workoutRepository.finishWorkout(
        workoutName = basicDataWorkout.name,
        workoutDescription = basicDataWorkout.description,
        workoutUrlImage = basicDataWorkout.urlImage,
        posWorkoutBasePlantilla = position,
        notes = null,
        durationTimer = null,
        items = workoutItems
    )
}
