/*
 * Returns the repository's highlighted-products result, typed as Any?, for
 * PublishHighlightsCoroutine.
 */
package app.shop

internal suspend fun ProductViewModel.LoadHighlightsSuspend(): Any? {
    return shopRepository.getHighlightedProducts()
}
