/*
 * Loads product details on the IO dispatcher and then, back on the caller's context, builds a
 * ProductDetailsState. On success that state is saved as selectedProduct, which
 * PublishLinkCoroutine reads, and is emitted through loadingEvents. Anything else emits null.
 */
package app.shop

import app.result.SuccessResult
import com.zalnerix.common.entities.api.shop.ShopProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.toProductHighlights

internal suspend fun ProductDetailViewModel.PublishDetailsCoroutine(productId: Int) {
    val result = withContext(Dispatchers.IO) {
        LoadByIdSuspend(productId)
    }

    // Only the cast and the highlights conversion are guarded, so a failure in the load itself
    // propagates to the caller.
    try {
        if (result is SuccessResult<*>) {
            val shopProductDetails = result.data as ShopProductDetails
            ProductDetailsState(
                shopProductDetails.product,
                shopProductDetails.productsHighlights.toProductHighlights()
            ).also {
                selectedProduct = it
                loadingEvents.value = it
            }
        } else {
            loadingEvents.value = null
        }
    } catch (e: Exception) {
        loadingEvents.value = null
    }
}
