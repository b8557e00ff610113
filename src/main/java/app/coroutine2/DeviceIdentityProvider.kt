package app.coroutine2

import android.os.Build
import app.listener.ResumeOnComplete
import app.ui.lambda.ArgsBundleUtils
import com.google.firebase.installations.FirebaseInstallations
import com.zalnerix.common.entities.api.DeviceIdentity
import h6.i_2
import kotlinx.coroutines.suspendCancellableCoroutine

class DeviceIdentityProvider {
    suspend fun fetchDeviceIdentity(): DeviceIdentity {
        // Suspends until the installation id task completes; a null id becomes an empty string
        // below.
        val deviceId = suspendCancellableCoroutine<String?> { continuation ->
            FirebaseInstallations.getInstance().id.addOnCompleteListener(
                i_2.a,
                ResumeOnComplete(2, continuation)
            )
        }
        // Device name joins brand and model with a space between them.
        return DeviceIdentity(
            deviceId = deviceId.orEmpty(),
            deviceName = ArgsBundleUtils.join(Build.BRAND, " ", Build.MODEL)
        )
    }
}
