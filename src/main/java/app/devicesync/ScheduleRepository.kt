package app.devicesync

import android.content.Context
import app.booking.ui4.BookingComposables
import app.prefs.DeviceIdPrefs
import app.prefs.LoginPrefs
import app.result.ErrorResult
import app.result.SuccessResult
import com.zalnerix.common.entities.api.RegisterDeviceId
import healthapi.SyncHealthApi
import retrofit2.HttpException
import java.util.UUID

/**
 * Repository in charge of registering the device at the 'Health Sync API'
 */
class ScheduleRepository(
    private val context: Context,
    private val syncHealthApi: SyncHealthApi,
    private val loginPreferences: LoginPrefs,
    private val deviceIdPreference: DeviceIdPrefs
) {
    /**
     * Holds the last generated id. It is set before the request, so it stays set even when
     * registration fails.
     */
    var deviceId: String? = null
        private set

    /** Where the registered device id is kept (read and written by the Google Fit sync). */
    @JvmField val deviceIdPrefs: DeviceIdPrefs = deviceIdPreference

    /** Whose member id the registered device id holds (the Google Fit sync checks the stored one for it). */
    @JvmField val deviceIdProvider: LoginPrefs = loginPreferences

    /**
     * Generate a new deviceId and send it to the Sync Health API
     *
     * Once the register is completed, get the registered deviceID by getDeviceId function.
     * @return SuccessResult, or ErrorResult with the caught exception
     */
    suspend fun registerDevice() = try {
        generateDeviceId().also {
            deviceId = it
            val registerDeviceId = RegisterDeviceId(it)
            val baseUrl = BookingComposables.getEnvironmentString(context, 2131953796) + context.getString(2131951989)
            syncHealthApi.registerDevice(baseUrl, registerDeviceId).await()
        }
        SuccessResult(Unit)
    } catch (e: HttpException) {
        ErrorResult(e)
    } catch (e: Exception) {
        ErrorResult(e)
    }

    /**
     * Each call yields a new id. For example, member id 42 gives "42_" followed by a 36-character
     * random UUID.
     */
    private fun generateDeviceId(): String {
        return String.format("%s_%s", loginPreferences.getIdSocio(), UUID.randomUUID().toString())
    }
}
