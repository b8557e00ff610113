/*
 * Suspending function that sends the icebreaker through the config-later view model's repository
 * and returns the untyped result for its caller.
 */
package app.icebreaker2

import kotlinx.coroutines.CoroutineScope

internal class LoadProfileCoroutine(
    private val viewModel: ConfigLaterViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.icebreakerRepository.sendIcebreaker()
    }
}
