package filter

/**
 * The screen whose series rows add a serie (app.ui.workout.ExerciseClickListener2 with
 * app.workout4.EditSerieHolder): the workout details screen, through details.ViewDetailsCallbacks.
 */
interface SeriesActions
