package profile.photo

import android.net.Uri
import app.booking.ui4.getEnvironmentString
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import com.zalnerix.common.entities.api.profile.SaveBase64Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.Response

// The Kotlin callers' forms of ProfilePhotoUploader's uploads.

/**
 * [ProfilePhotoUploader.uploadPhoto] as a suspend call: the picture behind [imageUri] uploaded as
 * Base64 text; null when the uri has no last path segment.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ProfilePhotoUploader.uploadPhoto(imageUri: Uri): Response<SaveBase64Response>? =
    suspendCoroutineUninterceptedOrReturn { continuation -> uploadPhoto(imageUri, continuation) } as Response<SaveBase64Response>?

/** Uploads [encodedImage] (a picture as Base64 text) to the same address as [ProfilePhotoUploader.uploadPhoto]. */
suspend fun ProfilePhotoUploader.saveBase64(encodedImage: String): Response<SaveBase64Response> =
    saveBase64Api.saveBase64(
        getEnvironmentString(context, 2131953803) + context.getString(2131952040),
        SaveBase64Request(encodedImage)
    ).await()
