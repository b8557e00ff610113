/*
 * Fetches the access token on the IO dispatcher and builds a URL from selectedProduct's link,
 * which is published through errorEvents. A null selectedProduct, or an ErrorResult with null
 * data, publishes null, and any other result type throws.
 */
package app.shop

import app.result.ErrorResult
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProductDetailViewModel.PublishLinkCoroutine() {
    val result = withContext(Dispatchers.IO) {
        LoadProductSuspend()
    }

    // Appends the auth value on success, or the token carried by the error result
    val link = selectedProduct?.productDetails?.let { product ->
        when (result) {
            is SuccessResult<*> -> "${product.link}?tgauth=${result.data}"

            is ErrorResult<*> -> (result.data as String?)?.let { token ->
                "${product.link}?tgtoken=$token"
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
    errorEvents.value = link
}
