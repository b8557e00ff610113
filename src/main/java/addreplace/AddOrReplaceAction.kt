package addreplace

/**
 * What the add-or-replace exercise screens do with the chosen exercise, passed between them as
 * the ordinal ("action" argument): 0 adds it to the session, 1 replaces the current one.
 */
enum class AddOrReplaceAction {
    ADD,
    REPLACE
}
