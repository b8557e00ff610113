package workout.resume

import workout.events.ChatRepository

/**
 * Tells whether the member has a training left unfinished (a program, a workout or a free
 * training) before a new one is started.
 */
interface HasPreviousTrainingController {
    suspend fun getPreviousTrainingStatus(): ChatRepository

    suspend fun getResumeCheckStatus(): ChatRepository

    suspend fun getFreeCheckStatus(): ChatRepository

    /** FREE only when every check is FREE; a failed request outranks a pending training. */
    suspend fun getResumeStatus(): ChatRepository
}
