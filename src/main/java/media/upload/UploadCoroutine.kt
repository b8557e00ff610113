/*
 * Builds one updateWorkout call from holder's fields and returns the repository's result
 * unchanged; SyncCoroutine runs it on Dispatchers.IO.
 */
package media.upload

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the edited workout data held by [holder] to the repository.
 */
class UploadCoroutine(val holder: ContentHolder) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = holder.repository
        val workoutId = holder.workoutId
        // editedName wins; name is used only when editedName is null.
        val name = holder.editedName ?: holder.name
        val imageUri = holder.imageUri
        val description = holder.description
        val category = holder.category
        return repository.updateWorkout(workoutId, name, imageUri, description, category)
    }
}
