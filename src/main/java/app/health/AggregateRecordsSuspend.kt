/*
 * Turns the callback-based aggregate call on the meals state's manager into a cancellable
 * suspending call. The request is converted and run on the state's executor, and ResultCallback is
 * given the continuation.
 */
package app.health

import callbacks.ResultCallback
import converters.toAggregateRecordsRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import requests.AggregateRequest

class AggregateRecordsSuspend(
    val mealsState: MealsState,
    val request: AggregateRequest
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = suspendCancellableCoroutine { continuation ->
        mealsState.manager.aggregate(
            request.toAggregateRecordsRequest(),
            mealsState.executor,
            ResultCallback(continuation)
        )
    }
}
