package app.api2

import android.content.Context
import app.network.api.BasicValueApi
import app.booking.ui4.getEnvironmentString

class IntegrationRepository(
    val context: Context,
    val integrationApi: BasicValueApi,
    val settingsRepository: SettingsRepository,
) {
    /**
     * Every failure collapses to null, so callers cannot tell a failed request from a value that
     * is itself null.
     */
    suspend fun getIntegrationValue(idValueType: String): String? {
        return try {
            val endpoint =
                getEnvironmentString(context, R.string.sv_api_envs_endpoints_3)
                    .plus(context.getString(R.string.se_api_basic_value, idValueType))

            // The settings repository is not used in building this request.
            val basicValue = integrationApi.fetchBasicValue(endpoint).await()
            basicValue.value
        } catch (ex: Exception) {
            null
        }
    }
}
