package workout.editing

/**
 * The series editing helper Koin hands to the exercise detail view model (WorkoutExerciseViewModel's
 * `manager`). The series edits of this version run in the view model's own jobs
 * (app.workout2 UpdateSeriesValuesCoroutine, AddSeriesCoroutine, LoadExerciseWithNewSeries); the
 * helper holds no state.
 */
class WorkoutSeriesHelper
