package workouts

// The workout filter screen's view model under the name its content lambda
// (app.workout.callbacks.FilterWorkoutsContent) imports: the one FilterByWorkoutsActivity holds.
typealias FilterWorkoutsViewModel = app.workout2.WorkoutFilterViewModel
