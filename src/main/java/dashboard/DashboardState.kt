package dashboard

/**
 * The header of a session's exercise list (WorkoutExerciseAdapter): the day title, the part
 * subtitle, an optional description and the session's image and background image.
 */
data class DashboardState(
    val title: String,
    val subtitle: String,
    val description: String?,
    val urlImage: String?,
    val urlImageBackground: String?,
)
