/*
 * Saves the icebreaker profile in two steps, each on the IO dispatcher. When the view model holds
 * a picked photo, it is uploaded first. The profile is then saved with the upload response, or
 * with no response when there is no photo. Outcomes are reported as view model events.
 */
package app.icebreaker2

import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveProfileImageCoroutine(
    private val viewModel: BaseIcebreakerViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var responseBody: SaveBase64Response? = null
        val photoUri = this.viewModel.photoUri
        if (photoUri != null) {
            val coroutineDispatcher = Dispatchers.IO
            val anon = UploadImageCoroutine(viewModel, photoUri)
            // A picked photo that did not upload ends the save with the error, the photo kept for a retry.
            responseBody = withContext(coroutineDispatcher, anon) ?: return viewModel.emitEvent(event = Pair(true, null))
        }
        val coroutineDispatcher2 = Dispatchers.IO
        val anon2 = SaveIcebreakerCoroutine(viewModel, responseBody)
        val result = withContext(coroutineDispatcher2, anon2)
        // The success event is emitted before the picked photo is cleared, so a later save does
        // not upload it again. An ErrorResult leaves the photo in place, and a result that is
        // neither type emits no event.
        if (result is SuccessResult<*>) {
            viewModel.emitEvent(success = true)
            this.viewModel.photoUri = null
        } else if (result is ErrorResult<*>) {
            val errorData = result.data as? ErrorData
            viewModel.emitEvent(event = Pair(true, errorData?.message))
        }
    }
}
