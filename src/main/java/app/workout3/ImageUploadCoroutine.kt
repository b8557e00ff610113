/*
 * Builds an Image from an uploaded Uri, falling back to the existing path when there is no Uri or
 * the upload gives no body; returns null when neither applies.
 */
package app.workout3

import android.net.Uri
import com.zalnerix.common.entities.api.customapp.Image

suspend fun uploadImage(uri: Uri?, path: String?, workoutRepository: WorkoutRepository): Image? {
    return if(uri != null){
        workoutRepository.getSaveBase64Repository().uploadPhoto(uri)?.body()?.let { uploadPhotoDto ->
            Image(
                name = "${uploadPhotoDto.folder}/${uploadPhotoDto.name}",
                url = uploadPhotoDto.uri
            )
        }?: path?.let {
            // The name is the text after the last slash, so "a/b/c.jpg" gives "c.jpg"; a path with
            // no slash is used whole.
            Image(
                name = it.split("/").last(),
                url = path
            )
        }
    }else{
        path?.let {
            Image(
                name = it.split("/").last(),
                url = path
            )
        }
    }
}
