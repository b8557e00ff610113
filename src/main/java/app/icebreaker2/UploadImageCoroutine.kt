package app.icebreaker2

import android.net.Uri
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import kotlinx.coroutines.CoroutineScope

internal class UploadImageCoroutine(
    private val viewModel: BaseIcebreakerViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> SaveBase64Response? {
    override suspend fun invoke(scope: CoroutineScope): SaveBase64Response? {
        // A null upload response yields null, so the save keeps the current photo instead of
        // failing.
        val dataBody = viewModel.saveBase64Repository.uploadPhoto(uri) ?: return null
        return (dataBody as retrofit2.Response<*>).body() as SaveBase64Response?
    }
}
