/*
 * Looks up highlights for one product id, and a null id returns null without calling the
 * repository.
 */
package app.shop

internal suspend fun ProductHighlightsViewModel.LoadHighlightIdsSuspend(productId: Int?): Any? {
    if (productId == null) {
        return null
    }

    val list = ArrayList<Int>()
    list.add(productId)
    return shopRepository.getHighlightedProductsFor(list)
}
