package app.workout2

import android.content.SharedPreferences
import app.prefs.WorkoutPrefs
import workout.editing.WorkoutSaveableManager

// The preferences and key the create-workout screen writes its draft to (read back by
// WorkoutSaveableManager.getWorkoutFromLocal).
internal val WorkoutPrefs.preferences: SharedPreferences get() = prefs

internal val WorkoutPrefs.createWorkoutDataKey: String get() = WorkoutSaveableManager.CREATE_WORKOUT_DATA_KEY
