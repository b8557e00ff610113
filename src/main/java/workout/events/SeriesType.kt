package workout.events

/**
 * Actions offered on workout items (exercises, super series, series) by the options menus and
 * the multiple-selection bar; the editors switch on it to run the matching edit.
 */
enum class SeriesType {
    EDIT,
    DELETE,
    SHOW_DETAILS,
    REPLACE,
    CLONE_LOAD_OTHER_EXERCISE,
    CREATE_SUPER_SERIES,
    CREATE_BLOCK,
    ADD_EXERCISE,
    REORDER,
    VALIDATE,
    CANCEL,
    UNDO,
    INFO,
    REST_TIME,
    EXERCISE_INFO,
    EDIT_SERIE,
    ADD_NEW_SERIE,
    MANAGE_SERIES,
    SAVE_TRAINING,
    DELETE_MULTIPLE,
    VALIDATE_MULTIPLE,
    CANCEL_MULTIPLE,
}
