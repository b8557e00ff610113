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
            holder.virtualRepository.getVirtualClass()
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
                holder.allCategories = categories
                // The !! throws if the first entry's categories is null.
                holder.mutableListState.value = categories!!
            }
            is ErrorResult -> {
                // The message goes out as the list's one-shot event; no observer, no message.
                // A null message is posted as null.
                holder.event.postValue(result.exception?.message)
            }
        }
    }
}
