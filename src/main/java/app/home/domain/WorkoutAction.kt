package app.home.domain

/**
 * What the diary's workout shortcut leads to: the routine in progress, self training, or nothing.
 * The order is read by ordinal in app.poll.DietAndWorkoutNavHandler.
 */
enum class WorkoutAction {
    ROUTINE,
    SELF_TRAINING,
    NOTHING,
}
