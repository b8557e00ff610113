package app.workout3

import android.net.Uri
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import profile.photo.ProfilePhotoUploader
import retrofit2.HttpException
import retrofit2.Response

/**
 * Uploads the picture at [imageUri] as Base64 (the address the profile photo goes to) and gives the
 * address the server stored it under, for WorkoutRepository.editWorkoutWithImage. [extensionImg]
 * names the app the copy is for; the upload request carries only the picture.
 */
internal suspend fun ProfilePhotoUploader.uploadImg(imageUri: Uri, extensionImg: String): Result<String> = runCatching {
    val response: Response<SaveBase64Response>? = uploadPhoto(imageUri)
    if (response == null) throw IllegalArgumentException("No picture at $imageUri for $extensionImg")
    response.body()?.uri ?: throw HttpException(response)
}
