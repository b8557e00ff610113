package app.home.domain

/**
 * What the diary's diet shortcut leads to: today's diet, generating one, or nothing. The order is
 * read by ordinal in app.poll.DietAndWorkoutNavHandler.
 */
enum class DietAction {
    DIET,
    GENERATE_DIET,
    NOTHING,
}
