package workout.editing

import app.prefs.WorkoutPrefs
import com.google.gson.Gson
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

/**
 * Keeps the workout being edited in the workout preferences: the draft of a new workout (JSON of
 * its [WorkoutDataDto] under [CREATE_WORKOUT_DATA_KEY]) and the snapshot of the workout on screen.
 */
class WorkoutSaveableManager(val workoutPrefs: WorkoutPrefs) {

    /** The draft saved by the create-workout screen, or null when there is none. */
    fun getWorkoutFromLocal(): WorkoutUiData? {
        val json = workoutPrefs.prefs.getString(CREATE_WORKOUT_DATA_KEY, null) ?: return null
        return Gson().fromJson(json, WorkoutDataDto::class.java)?.toWorkoutUiData()
    }

    companion object {
        const val CREATE_WORKOUT_DATA_KEY = "CREATE_WORKOUT_DATA"
    }
}
