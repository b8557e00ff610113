package coroutine

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.prefs.FaceRecognitionPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import data.api.upload.ProfileImageApi

/**
 * The member's face-recognition photo: uploads it as base64 through the profile image endpoint and
 * keeps the face-recognition preferences. Every failure becomes an ErrorResult.
 */
class FaceRecognitionRepository(
    private val context: Context,
    @JvmField val prefs: FaceRecognitionPrefs,
    private val profileImageApi: ProfileImageApi
) {

    suspend fun upload(image: String): Result<String> {
        return try {
            // Same endpoint as the profile photo upload: the environment base plus the image path.
            val url = getEnvironmentString(context, 2131953803) + context.getString(2131952040)
            val response = profileImageApi.saveProfileImage(url, SaveBase64Request(image)).await()
            SuccessResult(response)
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
