/*
 * Computes a path on the Default dispatcher, runs the upload-and-cleanup step on IO, then reports
 * success through profileState.
 */
package app.profile

import android.content.Context
import app.result.SuccessResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CacheCleanupAction(
    private val context: Context,
    private val owner: ProfileAvatarViewModel,
    private val key: String
) {
    suspend fun execute() {
        val path = withContext(Dispatchers.Default) { profileAvatarCoroutine(context, key) }
        // Waits for the computed path first, and any result other than SuccessResult sets
        // profileState to false.
        val result = withContext(Dispatchers.IO) { PictureCacheCleaner(context, owner, path).clean() }
        // profileState reports whether the avatar was changed (EditImageActivity's avatar observer).
        owner.profileState.value = result is SuccessResult
    }
}
