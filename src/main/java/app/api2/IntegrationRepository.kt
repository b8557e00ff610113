/*
 * Looks up single integration values over the network and exposes the stored center settings held
 * by SettingsRepository.
 */
package app.api2

import android.content.Context
import app.network.api.BasicValueApi
import app.booking.ui4.getEnvironmentString
import com.zalnerix.common.entities.api.BookingDataSettings
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings

class IntegrationRepository(
    val context: Context,
    val integrationApi: BasicValueApi,
    val settingsRepository: SettingsRepository,
) {
    /**
     * Any failure, whether network, HTTP or parsing, yields null, so callers cannot tell a failed
     * request from an absent value.
     */
    suspend fun getIntegrationValue(idValueType: String): String? {
        return try {
            val endpoint =
                getEnvironmentString(context, R.string.sv_api_envs_endpoints_3)
                    .plus(context.getString(R.string.se_api_basic_value, idValueType))

            val basicValue = integrationApi.fetchBasicValue(endpoint).await()
            basicValue.value
        } catch (ex: Exception) {
            null
        }
    }

    /** The stored center settings the center tab reads: booking URLs and the center's public links. */
    @JvmField val centerConfig = CenterConfig()

    /**
     * Declared inner so it can reach the enclosing settingsRepository; both methods only read
     * stored settings and make no request.
     */
    inner class CenterConfig {
        fun current(): BookingDataSettings = settingsRepository.getBookingSettings()

        fun loaded(): CenterSettingAndPermissionDataSettings = settingsRepository.getCenterSettingAndPermission()
    }
}
