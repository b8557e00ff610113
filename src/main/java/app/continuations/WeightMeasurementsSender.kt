/*
 * Fetches and uploads weight measurements for a scale identified by a serial code, implementing
 * WeightProRepository over WeightMeasurementsApi. Both methods build a full URL by joining an
 * environment prefix from getEnvironmentString to a formatted string resource, await the API call,
 * and return SuccessResult or ErrorResult instead of throwing.
 */
package app.continuations

import android.content.Context
import com.zalnerix.common.entities.api.health.weightpro.toWeightDataPro
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.health.weight.toSendMeasurementsData
import api.WeightMeasurementsApi
import app.booking.ui4.getEnvironmentString
import app.notification2.BindingAdapters
import app.api2.LoginRepository
import app.api2.SettingsRepository
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult

class WeightMeasurementsSender(
    val context: Context,
    val loginRepository: LoginRepository,
    val settingsRepository: SettingsRepository,
    val sendWeightMeasurementsApi: WeightMeasurementsApi
) : WeightProRepository {

    override suspend fun fetchWeightPro(
        serialCode: String
    ): Result<WeightDataPro> {
        try {
            // The serialCode is substituted into the fetch_weight_pro_url resource, and the two
            // strings are joined with no separator added between them.
            val url = "${getEnvironmentString(context, 2131953796)}${
                context.getString(R.string.fetch_weight_pro_url, serialCode)
            }"

            val result = sendWeightMeasurementsApi.getMeasurementsPro(url).await()
            // Age and gender come from the stored personal data, not from the response, and the
            // birthdate is parsed with the yyyy-MM-dd pattern.
            val personalData = settingsRepository.getPersonalData()
            val age = BindingAdapters.calculateAge(personalData.birthdate, "yyyy-MM-dd")
            val gender = personalData.gender
            val weightProData = result.toWeightDataPro(age, gender)

            return SuccessResult(weightProData)
        } catch (e: Exception) {
            return ErrorResult(e)
        }

    }

    override suspend fun sendWeightData(
        weightProData: WeightDataPro
    ): Result<Unit> {
        try {
            val url = "${getEnvironmentString(context, 2131953796)}${
                context.getString(R.string.send_weight_pro_url, loginRepository.loginPreferences.getIdSocio())
            }"
            val sendMeasurementsResponse =
                sendWeightMeasurementsApi.sendMeasurementsPro(url, weightProData.toSendMeasurementsData())
                    .await()

            // Only status 200 counts as success; any other code, such as 201 or 204, yields an
            // ErrorResult holding a Throwable with no message.
            return when(sendMeasurementsResponse.code()){
                200 -> {
                    SuccessResult(Unit)
                }
                else -> {
                    ErrorResult(Throwable())
                }
            }
        }catch (e: Exception) {
            return ErrorResult(e)
        }
    }

}
