/*
 * Fetches the shop access token, typed as Any?, which PublishLinkCoroutine appends to links.
 */
package app.shop

internal suspend fun ProductDetailViewModel.LoadProductSuspend(): Any? {
    return shopRepository.getAccessToken()
}
