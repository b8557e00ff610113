package app.prefs

import android.content.Context
import android.content.SharedPreferences

/** The workout in progress: its id, whether an exercise runs, the data being seen and its type. */
class WorkoutPrefs(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("WORKOUT_PREFERENCES", Context.MODE_PRIVATE)
    @JvmField val activeWorkoutKey = "ACTIVE_WORKOUT"
    @JvmField val exerciseActiveKey = "EXERCISE_ACTIVE"
    @JvmField val seeWorkoutDataKey = "SEE_WORKOUT_DATA"
    @JvmField val workoutTypeIsShowingKey = "WORKOUT_TYPE_IS_SHOWING"

    fun saveSeeWorkoutData(data: String?) = prefs.edit().putString(seeWorkoutDataKey, data).apply()

    fun saveWorkoutTypeIsShowing(type: Int) = prefs.edit().putInt(workoutTypeIsShowingKey, type).apply()

    fun clearData() = prefs.edit().clear().apply()
}
