/*
 * Wraps VirtualClassApi so that callers never see a throw. Each method joins the AB_IP2
 * environment host to a formatted path that holds the selected center's id. It then awaits the
 * call and returns the body as a SuccessResult, or any Exception as an ErrorResult.
 */
package app.api2

import android.content.Context
import app.booking.ui4.getEnvironmentString
import app.prefs.SelectedCenterPrefs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.zalnerix.common.entities.api.Video
import com.zalnerix.common.entities.api.VirtualClassDboItem

/** The selected center's virtual classes (the center tab and the services list read their categories) and one class's video. */
class VirtualClassUseCase(
    private val context: Context,
    private val virtualClassApi: VirtualClassApi,
    private val selectedCenterPreferences: SelectedCenterPrefs
) {
    suspend fun getVirtualClass(): Result<List<VirtualClassDboItem>> {
        return try {
            val url = context.getEnvironmentString(R.string.AB_IP2) +
                context.getString(R.string.url_virtual_classes_s, selectedCenterPreferences.getCenterId())
            // An HTTP error or I/O failure is rethrown by await() here and caught below.
            SuccessResult(virtualClassApi.getVirtualClass(url).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun getVideo(idVideo: String): Result<Video> {
        return try {
            // The path format takes the center id first and idVideo second.
            val url = context.getEnvironmentString(R.string.AB_IP2) +
                context.getString(R.string.url_virtual_class_video_s, selectedCenterPreferences.getCenterId(), idVideo)
            SuccessResult(virtualClassApi.getVideo(url).await())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
