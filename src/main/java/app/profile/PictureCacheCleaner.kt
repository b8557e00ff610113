/*
 * Uploads the avatar identified by key, then empties and removes the Pictures folder under
 * filesDir, and returns the upload result whatever the cleanup does.
 */
package app.profile

import android.content.Context
import app.result.Result
import java.io.File

class PictureCacheCleaner(
    private val context: Context,
    private val owner: ProfileAvatarViewModel,
    private val key: String
) {
    suspend fun clean(): Result<String> {
        val result = owner.changeProfileAvatarRepository.uploadAvatar(key)
        // Clears the local Pictures folder once the repository call has returned
        val file = File(context.filesDir, "Pictures")
        if (!file.exists()) file.mkdir()
        if (file.isDirectory) {
            // listFiles returns null on an I/O error, which skips deletion, and deleting a
            // directory succeeds only once it is empty.
            file.listFiles()?.forEach { it.delete() }
            file.delete()
        }
        return result
    }
}
