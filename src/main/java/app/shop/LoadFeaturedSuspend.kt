package app.shop

internal suspend fun ProductViewModel.LoadFeaturedSuspend(): Any? {
    return shopRepository.getCategories()
}
