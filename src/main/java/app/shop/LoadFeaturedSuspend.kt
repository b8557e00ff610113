/*
 * Returns the repository's category list result, typed as Any?, for PublishListCoroutine.
 */
package app.shop

internal suspend fun HomeViewModel.LoadFeaturedSuspend(): Any? {
    return shopRepository.getCategories()
}
