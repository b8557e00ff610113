package service

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoriesLoader(
    private val holder: ServiceRepositoryHolder,
) {

    suspend fun load() {
        val result = withContext(Dispatchers.IO) {
            holder.virtualClassUseCase.getVirtualClass()
        }
        when (result) {
            is SuccessResult -> {
                // An empty result makes data[0] throw. That exception, and any other, falls back
                // to an empty list.
                val categories = try {
                    result.data[0].categories
                } catch (exception: Exception) {
                    arrayListOf<Category>()
                }
                holder.categories = categories
                // The !! throws if the first entry's categories is null.
                holder.categoriesFlow.value = categories!!
            }
            is ErrorResult -> {
                // tryEmit never suspends, so the message is dropped if the flow cannot accept it.
                // A null message is emitted as null.
                holder.errors.tryEmit(result.throwable.message)
            }
        }
    }
}
