package syncdata

import android.content.Context
import android.text.TextUtils
import app.booking.ui4.BookingComposables
import app.devicesync.ScheduleRepository
import app.healthsync.HealthConnectRepository
import app.healthsync.RequestResult
import app.prefs.LoginPrefs
import app.result.SuccessResult
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.SyncDayDataFit
import healthapi.SyncHealthApi

/**
 * Sends the member's day of health data (what Health Connect holds for today: active minutes, steps, distance,
 * sleep and calories) to the Health Sync API under the device registered there for the member, registering it
 * first when the kept device id is not the member's. SyncDataFitService runs it; [callback] hears when it is over.
 */
class SyncDataFitManager(
    private val context: Context,
    private val syncHealthApi: SyncHealthApi,
    private val syncDataFitRepository: ScheduleRepository,
    private val healthConnectManager: HealthConnectRepository,
    @JvmField val preferences: LoginPrefs,
) {
    var callback: SyncDataFitCallback? = null

    suspend fun syncData() {
        try {
            val deviceIdPrefs = syncDataFitRepository.deviceIdPrefs
            var deviceId = deviceIdPrefs.preferences.getString(deviceIdPrefs.deviceIdKey, "").orEmpty()
            // The same rule as the profile's Google Fit sync: a kept id that is not the member's is registered again.
            if (TextUtils.isEmpty(deviceId) || !deviceId.contains(preferences.getUserId().toString())) {
                deviceIdPrefs.preferences.edit().clear().apply()
                deviceId = if (syncDataFitRepository.registerDevice() is SuccessResult<*>) syncDataFitRepository.deviceId.orEmpty() else ""
                deviceIdPrefs.preferences.edit().putString(deviceIdPrefs.deviceIdKey, deviceId).apply()
            }
            if (deviceId.isNotEmpty() && healthConnectManager.checkAvailability() == RequestResult.SDK_AVAILABLE_WITH_PERMISSIONS) {
                val data = healthConnectManager.loadResumeHealthData()
                val day = SyncDayDataFit(
                    day = data.date,
                    deviceId = deviceId,
                    minutes = data.activityTime ?: 0,
                    steps = data.steps ?: 0,
                    distance = (data.distance ?: 0).toDouble(),
                    timeSleep = data.sleeping ?: 0,
                    calories = (data.caloriesBurned ?: 0).toDouble(),
                )
                if (!day.isEmpty()) {
                    val url = BookingComposables.getEnvironmentString(context, R.string.URL_MEMBERS_API) + context.getString(R.string.endpoint_sync_health_day)
                    syncHealthApi.syncDay(url, day).await()
                }
            }
        } catch (e: Exception) {
            // A failed read or call leaves the day for the next sync.
        } finally {
            callback?.stopSyncService()
        }
    }
}
