package app.healthtest

import app.result.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Suspend function that publishes whether the request for the given key succeeded
 */
suspend fun loadResultCoroutine(weightViewModel: WeightViewModel, key: String) {
    // The submit call runs on the IO dispatcher so the caller's thread is not blocked.
    val weightResourceHistory = withContext(Dispatchers.IO) {
        fetchByKeyCoroutine(weightViewModel, key)
    }

    // Publishes only success or failure; the returned data itself is discarded.
    weightViewModel.metricsState.value = weightResourceHistory is SuccessResult
}

/** [loadResultCoroutine] of a weighing [id] as the weighing history's delete confirm launches it (FragmentActionRunnable). */
class LoadResultCoroutine(
    private val viewModel: WeightViewModel,
    private val id: String
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch (the last argument the completion of a compiled coroutine lambda). */
    constructor(viewModel: WeightViewModel, id: String, completion: Continuation<*>?) : this(viewModel, id)

    override suspend fun invoke(scope: CoroutineScope) = loadResultCoroutine(viewModel, id)
}
