/*
 * Works like the aggregate block but calls readRecords instead. The coroutine stays suspended, and
 * can be cancelled, until ResultCallback, which holds the continuation, resumes it.
 */
package app.health

import callbacks.ResultCallback
import converters.toReadRecordsRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import requests.ReadRequest

class ReadRecordsSuspend(
    val mealsState: MealsState,
    val request: ReadRequest
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = suspendCancellableCoroutine { continuation ->
        mealsState.manager.readRecords(
            request.toReadRecordsRequest(),
            mealsState.executor,
            ResultCallback(continuation)
        )
    }
}
