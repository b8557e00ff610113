/*
 * Loads recommended products on the IO dispatcher and sets the view model's shopState to the
 * success data. Any non-success result, not only an ErrorResult, sets shopState to null.
 */
package app.home.domain

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendedProductsCoroutine(private val owner: ShopViewModel) {

    suspend operator fun invoke() {
        val getRecomendedResult = withContext(Dispatchers.IO) {
            LoadProgressCoroutine(owner).invoke()
        }
        owner.shopState.value =
            if (getRecomendedResult is SuccessResult) getRecomendedResult.data else null
    }
}
