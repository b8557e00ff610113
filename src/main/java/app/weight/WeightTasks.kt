package app.weight

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The weight screens' dialog tasks, launched in their view model's scope (the actions of
// app.ui.screens.ActionLambda2): each runs its view model's suspend work. The continuation
// argument is the compiled lambda's completion slot; callers pass null.

@Suppress("UNCHECKED_CAST")
private fun runTask(block: suspend CoroutineScope.() -> Unit, scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
    (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)

/** Deletes the shown weighing from the weight detail (removeBranoNor state) — refreshWeightCoroutine2. */
class WeightDetailTask(val viewModel: WeightDetailViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runTask({ viewModel.refreshWeightCoroutine2() }, scope, continuation)
}

/** Sends the weight-pro data and reports success to [onResult] — fetchWeightResultCoroutine. */
class WeightProTask(val onResult: (Boolean) -> Unit, val viewModel: WeightProViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runTask({ viewModel.fetchWeightResultCoroutine(onResult) }, scope, continuation)
}

/** Deletes the weighing [id] from the history and reloads it — refreshWeightCoroutine. */
class WeightHistoryTask(val viewModel: WeightHistoryViewModel, val id: String, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        runTask({ viewModel.refreshWeightCoroutine(id) }, scope, continuation)
}
