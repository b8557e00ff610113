/*
 * Starts FetchCoroutine as a child of the given scope and runs UploadCoroutine on Dispatchers.IO
 * meanwhile. It then awaits the fetch and writes a single SyncState to holder.state.
 */
package media.upload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import result.Result
import app.result.SuccessResult

/**
 * Runs both requests and publishes a success state only when both of them succeed.
 */
class SyncCoroutine(val holder: ContentHolder) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val fetchRequest = scope.async(block = FetchCoroutine(holder))
        val uploadResult = withContext(Dispatchers.IO, UploadCoroutine(holder)) as Result
        val fetchResult = fetchRequest.await()
        // A result that is not a SuccessResult on either side yields isError.
        if (fetchResult is SuccessResult && uploadResult is SuccessResult) {
            holder.state.k(SyncState(isSuccess = true))
        } else {
            holder.state.k(SyncState(isError = true))
        }
    }
}
