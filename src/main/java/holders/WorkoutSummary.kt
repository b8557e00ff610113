package holders

/**
 * The header of a session's exercise list (app.ui.workout.WorkoutAdapter's summary row): the
 * session's title and subtitle, its objective, the workout image and the goal background image of
 * the routine (null when no routine session is loaded). addreplace.WorkoutLiveDataObserver builds it
 * from WorkoutFragment's arguments.
 */
data class WorkoutSummary(
    val title: String?,
    val subtitle: String?,
    val objective: String?,
    val urlWorkout: String?,
    val urlImageGoalBackground: String?
)
