package callbacks

/** The ObsaLin exercise list's actions under the name ObsaLinExerciseListFragment gives them. */
typealias ExerciseListCallbacks = app.training.actions.ExerciseActions
