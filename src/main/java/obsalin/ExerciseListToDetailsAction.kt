package obsalin

/** The ObsaLin exercise list's way into the exercise details, under the name the list uses. */
typealias ExerciseListToDetailsAction = ActionToObsaLinListExerciseDetails
