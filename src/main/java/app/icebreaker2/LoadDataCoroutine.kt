/*
 * Suspending function that fetches the icebreaker through the view model's repository and returns
 * the untyped result for its caller to check.
 */
package app.icebreaker2

import kotlinx.coroutines.CoroutineScope

internal class LoadDataCoroutine(
    private val viewModel: IcebreakerProfileViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.icebreakerRepository.fetchIcebreaker()
    }
}
