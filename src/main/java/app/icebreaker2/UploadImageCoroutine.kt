package app.icebreaker2

import android.net.Uri
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import kotlinx.coroutines.CoroutineScope

internal class UploadImageCoroutine(
    private val viewModel: BaseIcebreakerViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> SaveBase64Response? {
    override suspend fun invoke(scope: CoroutineScope): SaveBase64Response? {
        // An upload that fails (no answer, no picture at the uri, or no body) yields null, and the
        // save ends with its error.
        val dataBody = runCatching { viewModel.saveBase64Repository.uploadPhoto(uri) }.getOrNull() ?: return null
        return (dataBody as retrofit2.Response<*>).body() as SaveBase64Response?
    }
}
