/*
 * Fetches highlighted products on the IO dispatcher and publishes them through productEvents, or
 * publishes null when the result is not a SuccessResult.
 */
package app.shop

import app.result.SuccessResult
import com.zalnerix.common.entities.api.shop.ShopHighlightsProducts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProductViewModel.PublishHighlightsCoroutine() {
    val result = withContext(Dispatchers.IO) {
        LoadHighlightsSuspend()
    }

    productEvents.value = if (result is SuccessResult<*>) {
        result.data as ShopHighlightsProducts
    } else {
        null
    }
}
