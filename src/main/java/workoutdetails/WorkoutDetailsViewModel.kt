package workoutdetails

// The workout screen's view model under the name SeeWorkoutActivity imports: it is the editor view
// model that SeeWorkoutActivityResultCallback reads back (getViewModel(): WorkoutEditorViewModel),
// built with the screen's args like BookingWorkoutActivity's.
typealias WorkoutDetailsViewModel = workout.WorkoutEditorViewModel
