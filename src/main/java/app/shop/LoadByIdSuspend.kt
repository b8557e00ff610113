/*
 * Returns the repository's product-details result for one id, typed as Any?.
 */
package app.shop

internal suspend fun ProductDetailViewModel.LoadByIdSuspend(productId: Int): Any? {
    return shopRepository.getProductDetails(productId)
}
