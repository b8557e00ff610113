/*
 * Loads recommended products on the IO dispatcher into centersMutableState, or null on failure. A
 * SuccessResult whose data is not ProductsRecomended throws ClassCastException.
 */
package app.shop

import app.result.SuccessResult
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProductViewModel.PublishRecommendedCoroutine() {
    val result = withContext(Dispatchers.IO) {
        LoadCatalogSuspend()
    }

    centersMutableState.value = if (result is SuccessResult) {
        result.data as ProductsRecomended
    } else {
        null
    }
}
