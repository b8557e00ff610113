package viewmodels

// The create-workout screen's view model under the name CreateWorkoutActivity imports: the one that
// holds CreateWorkoutState and the machine-integration state (the DI modules build it with
// viewModelOf).
typealias WorkoutViewModel = app.workout2.WorkoutViewModel
