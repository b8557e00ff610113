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
        // The derived path, not key, is passed on for upload.
        val path = withContext(Dispatchers.Default) { profileAvatarCoroutine(context, key) }
        val result = withContext(Dispatchers.IO) { PictureCacheCleaner(context, owner, path).clean() }
        // Any non-success result sets profileState to null.
        if (result is SuccessResult) owner.profileState.value = result.data else owner.profileState.value = null
    }
}
