package editing

// The workout editor's storage and helper classes under the names the workout Koin module
// (app.workout.WorkoutDiModule) registers them by: the create-workout draft kept in WorkoutPrefs,
// the booking workouts kept there, and the series helper.

typealias WorkoutDraftManager = workout.editing.WorkoutSaveableManager

typealias WorkoutPlanManager = workout.editing.BookingWorkoutManager

typealias WorkoutSessionHelper = workout.editing.WorkoutSeriesHelper
