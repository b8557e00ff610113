package coroutine

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException
import com.Zaltalin.TgApp.R
import app.booking.ui4.getEnvironmentString
import app.prefs.FaceRecognitionPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import data.api.upload.ProfileImageApi

/**
 * The member's face-recognition photo: uploads it as base64 through the face image endpoint and
 * keeps the face-recognition preferences. Every failure becomes an ErrorResult.
 */
class FaceRecognitionRepository(
    private val context: Context,
    @JvmField val prefs: FaceRecognitionPrefs,
    private val profileImageApi: ProfileImageApi
) {

    suspend fun upload(image: String): Result<String> {
        return try {
            // The images base plus the face path: ProfileImageApi reads a plain string back, where the
            // profile photo's base64 upload answers a SaveBase64Response.
            val url = getEnvironmentString(context, 2131953803) + context.getString(R.string.endpoint_save_face_image)
            val response = profileImageApi.saveProfileImage(url, SaveBase64Request(image)).await()
            SuccessResult(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
