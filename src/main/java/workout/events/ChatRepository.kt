package workout.events

/**
 * Outcome of the checks for a training left unfinished: none pending (FREE), one to resume
 * (PREVIOUS_TRAINING), or a request that failed (ERROR_REQUEST).
 * Callers branch on the ordinal (ObsaLin's start flags), so the order is part of the contract.
 */
enum class ChatRepository {
    ERROR_REQUEST,
    FREE,
    PREVIOUS_TRAINING,
}
