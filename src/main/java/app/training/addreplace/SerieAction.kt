package app.training.addreplace

/**
 * What happened to a serie of the workout details screen, posted with the serie on the view
 * model's errorEvent (a null serie means the request failed). WorkoutDetailsObserver branches on
 * the ordinal: 0 updates the row, 1 appends the serie, 2 removes it.
 */
enum class SerieAction {
    EDIT,
    ADD,
    DELETE
}

/** The name the serie handlers of this package post the action under. */
typealias CalendarState = SerieAction
