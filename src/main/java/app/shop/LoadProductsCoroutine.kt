package app.shop

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ProductViewModel.loadProducts: loads the highlighted products of the category [id] (none when
 * null) and publishes them on productEvents. The continuation argument is not used.
 */
class LoadProductsCoroutine(
    private val viewModel: ProductViewModel,
    private val id: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.PublishHighlightsCoroutine2(id)
    }
}
