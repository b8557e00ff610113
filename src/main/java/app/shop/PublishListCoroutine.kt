/*
 * Loads shop categories on the IO dispatcher into shopMutableState. Any result other than a
 * SuccessResult becomes an empty list, so this path never sets the state to null.
 */
package app.shop

import app.result.SuccessResult
import com.zalnerix.common.entities.api.shop.categories.ShopCategoryItemDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeViewModel.PublishListCoroutine() {
    val result = withContext(Dispatchers.IO) {
        LoadFeaturedSuspend()
    }

    shopMutableState.value = if (result is SuccessResult<*>) {
        result.data as List<ShopCategoryItemDto>
    } else {
        emptyList()
    }
}
