package workout.editing

/** The workout module's local storage: the workout preferences (one class under both names). */
typealias WorkoutLocalStorage = app.prefs.WorkoutPrefs
