package app.workout2

/**
 * Takes the actions of the My Training screens (search text, filters, sort order, type); the
 * view model behind the screen decides how each one changes its state.
 */
interface StateHolder {
    fun handleEvent(event: WorkoutAction)
}
