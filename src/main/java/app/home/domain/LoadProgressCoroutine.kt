/*
 * Returns the shop repository's recommended products result unchanged;
 * RecommendedProductsCoroutine calls it.
 */
package app.home.domain

class LoadProgressCoroutine(owner: ShopViewModel) {

    private val repo = owner.shopRepository

    suspend operator fun invoke(): app.result.Result<Any?> {
        return repo.getRecommendedProducts()
    }
}
