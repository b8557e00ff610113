/*
 * Builds a DeviceIdentity from the Firebase Installations ID, which it waits for by suspending,
 * plus the device's brand and model; getDeviceIdentity delegates, so each call fetches the ID
 * again.
 */
package app.coroutine2

import android.os.Build
import app.listener.ResumeOnComplete
import com.google.firebase.installations.FirebaseInstallations
import com.zalnerix.common.entities.api.DeviceIdentity
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import com.google.android.gms.tasks.TaskExecutors

class DeviceIdentityProvider {
    suspend fun fetchDeviceIdentity(): DeviceIdentity {
        // Suspends until the ID task completes, with the completion listener run on the main
        // thread.
        val deviceId = suspendCancellableCoroutine<String?> { continuation ->
            FirebaseInstallations.getInstance().id.addOnCompleteListener(
                TaskExecutors.MAIN_THREAD,
                ResumeOnComplete(2, continuation)
            )
        }
        // A null ID becomes an empty string, and the model is the brand, a space, then the model.
        return DeviceIdentity(
            deviceId = deviceId.orEmpty(),
            deviceModel = "${Build.BRAND} ${Build.MODEL}"
        )
    }

    suspend fun getDeviceIdentity(): DeviceIdentity = fetchDeviceIdentity()

    /** The language code the app runs in now (after a language change, the new one). */
    fun getNewLanguageCode(): String = Locale.getDefault().language
}
