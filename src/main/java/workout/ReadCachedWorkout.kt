/*
 * Reads a workout stored as JSON in preferences and converts it to UI data. It returns null when
 * nothing is stored under the key.
 */
package workout

import com.google.gson.Gson
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

internal suspend fun WorkoutEditViewModel.ReadCachedWorkout(): WorkoutUiData? {
    val preferences = workoutSaveableManager.workoutPrefs
    val dataJson = preferences.prefs.getString(preferences.seeWorkoutDataKey, null)

    return dataJson?.let {
        // The stored text is decoded as the API DTO and only then mapped to UI data.
        val data = Gson().fromJson(it, WorkoutDataDto::class.java)
        data.toWorkoutUiData()
    }
}
