/*
 * Reads a picked file's metadata on the IO dispatcher and stores it on the owner. It then rates
 * the file against a size limit, publishes the status and switches the send state to file
 * messages.
 */
package app.chat.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.ContentResolver
import android.net.Uri
import app.bodyfat.runWithContextSuspend
import app.notification2.FileStatus
import com.zalnerix.common.entities.uimodel.chat.FileMetadata
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadFileMetadataTask(
    private val owner: ConversationViewModel,
    private val uri: Uri,
    private val resolver: ContentResolver
) : suspend (CoroutineScope) -> Unit {
    /** As the Java callers build it to launch: with the continuation they pass (null). */
    constructor(owner: ConversationViewModel, uri: Uri, resolver: ContentResolver, completion: Continuation<*>?) :
        this(owner, uri, resolver)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.fileMetadata =
            withContext(Dispatchers.IO) { readFileMetadata(uri, resolver) }
        // Null metadata gives FILE_ERROR. A size above 5 * 1024 * 1024 = 5,242,880 gives
        // FILE_SIZE_NOT_SUPPORTED; otherwise the result is FILE_SUCCESS with the file name. For
        // example, 5,242,881 is rejected and exactly 5,242,880 passes.
        val fileStatus = owner.fileMetadata?.let { metadata ->
            if (metadata.size > 5 * 1024 * 1024) {
                FileStatus.FILE_SIZE_NOT_SUPPORTED to null
            } else {
                FileStatus.FILE_SUCCESS to owner.fileMetadata?.name
            }
        } ?: (FileStatus.FILE_ERROR to null)

        owner.fileStatus.value = fileStatus
        // The send state becomes FILE_MESSAGE in every case, errors and oversized files included.
        owner.sendState.set(SendState.FILE_MESSAGE)
    }
}
