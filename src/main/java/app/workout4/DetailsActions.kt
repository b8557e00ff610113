package app.workout4

/**
 * The exercise-detail screen (WorkoutDetailsFragment) as the rows' remove and header buttons
 * (RemoveSerieClickListener, WorkoutDetailsClickListener) hold it: they cast it back to the
 * fragment. The rows hand it on as their [WorkoutActions].
 */
interface DetailsActions
