/*
 * Fetches polls on the IO dispatcher and passes the result to the emitter. After that it resets
 * customPollState to a new CustomPollState.
 */
package app.dashboard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InitStateContinuation(private val emitter: (Any?) -> Unit, private val viewModel: PollExperienceViewModel) {
    suspend operator fun invoke() {
        emitter(withContext(Dispatchers.IO) { FetchPollsContinuation(viewModel)() })
        viewModel.customPollState = CustomPollState()
    }
}
