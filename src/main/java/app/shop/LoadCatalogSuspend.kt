/*
 * Returns the repository's recommended-products result, typed as Any?, for
 * PublishRecommendedCoroutine.
 */
package app.shop

internal suspend fun ProductViewModel.LoadCatalogSuspend(): Any? {
    return shopRepository.getRecommendedProducts()
}
