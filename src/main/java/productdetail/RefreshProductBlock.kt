package productdetail

import app.shop.ProductDetailViewModel
import app.shop.PublishLinkCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The retry of the product screen's error dialog: fetches the web link to buy the selected product
 * again (ProductDetailViewModel.errorEvents). Launched in the view model's scope; the continuation
 * argument is the one coroutine builders pass and is not used.
 */
class RefreshProductBlock(
    private val viewModel: ProductDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.PublishLinkCoroutine()
    }
}
