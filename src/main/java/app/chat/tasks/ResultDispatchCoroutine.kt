package app.chat.tasks

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reports the key with the fetched token, or with null when the fetch did not succeed.
 */
class ResultDispatchCoroutine(
    private val onResult: (Pair<String, String?>) -> Unit,
    private val repository: AddOrReplaceViewModel,
    private val key: String
) {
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
