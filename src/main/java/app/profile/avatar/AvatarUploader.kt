/*
 * Uploads a profile photo in two steps. First it saves the base64 data through the photo uploader.
 * Then it points the profile at the saved file through the change-avatar endpoint and caches the
 * returned value in settings. Every failure, including any caught exception, is returned as
 * ErrorResult rather than thrown.
 */
package app.profile.avatar

import android.content.Context
import app.api.ChangeProfileAvatarApi
import app.booking.ui4.getEnvironmentString
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.prefs.SettingsPreferences
import profile.photo.ProfilePhotoUploader
import com.zalnerix.R
import com.zalnerix.common.entities.api.profile.ChangeProfileAvatar

class AvatarUploader(
    private val context: Context,
    private val settingsPreferences: SettingsPreferences,
    private val changeProfileAvatarApi: ChangeProfileAvatarApi,
    private val saveBase64Repository: ProfilePhotoUploader
) {
    suspend fun uploadAvatar(file: String): Result<String> {
        return try {
            val saveBase64 = saveBase64Repository.saveBase64(file)
            if (saveBase64.isSuccessful) {
                // A null body from either call makes its let yield null, which falls through to
                // the elvis operator and becomes ErrorResult. The saved folder and name are joined
                // with no separator.
                saveBase64.body()?.let { saved ->
                    val response = changeProfileAvatarApi.changeProfileAvatar(
                        context.getEnvironmentString(R.string.ENV_CLIENTES) + context.getString(R.string.REST_CHANGE_PROFILE_AVATAR),
                        ChangeProfileAvatar(
                            saved.folder + saved.name
                        )
                    ).await()
                    // The avatar is cached only after a successful response with a body, just
                    // before the success result is built.
                    if (response.isSuccessful) {
                        response.body()?.let {
                            settingsPreferences.setUserAvatar(it.value)
                            SuccessResult(it.value)
                        }
                    } else {
                        ErrorResult(Throwable())
                    }
                } ?: ErrorResult(Throwable())
            } else {
                ErrorResult(Throwable())
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
