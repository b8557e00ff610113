/*
 * Runs a WorkoutItemEditorImpl built from the context, PictureItem, uri and listener on the IO
 * dispatcher, and suspends the caller until it returns.
 */
package app.workout2

import android.content.Context
import android.net.Uri
import app.rewards.ui.PictureItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReadUriCoroutine(
    private val context: Context,
    private val contentResolver: PictureItem,
    private val uri: Uri,
    private val listener: UriListener
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            WorkoutItemEditorImpl(context, contentResolver, uri, listener)()
        }
    }
}
