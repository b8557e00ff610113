/*
 * Uploads the Uri if one is given and builds an Image from the response's folder plus name and its
 * uri. With no Uri or no response body, it falls back to path, named by its last segment, or
 * returns null.
 */
package app.workout3

import android.net.Uri
import com.zalnerix.common.entities.api.customapp.Image

class UploadImage(
	private val uri: Uri?,
	private val path: String?,
	private val imageDataSource: ImageSource
) {
	suspend operator fun invoke(): Image? {
		uri?.let {
			imageDataSource.profilePhotoUploader(it)?.body()?.let { response ->
				return Image(
					"${response.folder}${response.name}",
					response.uri
				)
			}
		}
		// No uploaded image: fall back to the already known path
		return path?.let {
			Image(
				path.split("/").last(),
				path
			)
		}
	}
}
