package workout

/** The calendar session's exercise list under the name its fragment imports (one class: app.ui.workout's). */
typealias WorkoutExerciseAdapter = app.ui.workout.WorkoutExerciseAdapter
