package app.chat.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.result.SuccessResult
import app.booking.flow.VideoCallViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports the key with the fetched token, or with null when the fetch did not succeed.
 */
class ResultDispatchCoroutine(
    private val onResult: (Pair<String, String?>) -> Unit,
    private val repository: VideoCallViewModel,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    /** As the call card's handler builds it to launch: with the continuation it passes (null). */
    constructor(onResult: (Pair<String, String?>) -> Unit, repository: VideoCallViewModel, key: String, completion: Continuation<*>?) :
        this(onResult, repository, key)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        withContext(Dispatchers.IO) { repository.source.getVideoCallToken(key) }.let { leave ->
            when (leave) {
                is SuccessResult -> {
                    // Leave runs only after a successful token fetch, and finishes before onResult
                    // is called.
                    withContext(Dispatchers.IO) { repository.source.leaveVideoCall(key) }
                    onResult.invoke(key to leave.data)
                }

                else -> onResult.invoke(key to null)
            }
        }
    }
}

/** The call's repository (room tokens, leaving a room), as this coroutine names it. */
private val VideoCallViewModel.source get() = repository
