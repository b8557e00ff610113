package app.shop

import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProductViewModel.PublishListCoroutine() {
    val result = withContext(Dispatchers.IO) {
        LoadFeaturedSuspend()
    }

    loginMutableState.value = if (result is SuccessResult) {
        result.data as List<CategoryProductUi>
    } else {
        emptyList()
    }
}
