/*
 * Loads the current weight on the IO dispatcher and then stores the success data in the view
 * model's weightState, or null on error. The store happens after execution has switched back from
 * IO to the launching dispatcher.
 */
package app.home.domain

import app.result.ErrorResult
import app.result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadResultCoroutine(private val owner: WeightViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form LastWeightComponent launches (the view model and the coroutine's completion, unused). */
    constructor(owner: WeightViewModel, completion: Continuation<*>?) : this(owner)

    /**
     * Lets the class serve as a launch body; the scope argument is ignored and the no-argument
     * invoke does the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val weightResult = withContext(Dispatchers.IO) {
            LoadSimpleCoroutine(owner).invoke()
        }
        when (weightResult) {
            is SuccessResult -> {
                owner.weightState.value = weightResult.data
            }
            is ErrorResult -> {
                owner.weightState.value = null
            }
        }
    }
}
