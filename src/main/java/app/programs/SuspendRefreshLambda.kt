package app.programs

import M.d2_2
import kotlinx.coroutines.CoroutineScope

class SuspendRefreshLambda(private val sheetState: d2_2) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is ignored; the call runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.e()
    }
}
