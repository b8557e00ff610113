/*
 * Sends the user's consent choices for the privacy policy and the biometry policy to the server,
 * building each endpoint URL from the environment string plus a policy path resource. Both methods
 * wrap the call in try/catch, so every outcome comes back as a Result instead of an exception,
 * including failures thrown while building the request.
 */
package app.api2

import android.content.Context
import app.api.AcceptLopdApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString
import com.zalnerix.common.entities.api.ParamsBiometryLOPD
import com.zalnerix.common.entities.api.ParamsLopd

class AcceptLopdRequest(private val context: Context,
                        private val acceptLopdApi: AcceptLopdApi) {
    suspend fun acceptLopd(acceptLopd: Boolean, acceptCommunications: Boolean) : Result<Any?> {
        return try {
            val url = context.getEnvironmentString(R.string.prop_environment) + context.getString(R.string.URL_PRIVACY_POLICY)
            val acceptLopdBody : ParamsLopd = ParamsLopd(accept = acceptLopd, acceptCommercialCommunications = acceptCommunications)
            val response = acceptLopdApi.acceptLopd(url = url, data = acceptLopdBody).await()
            // Only an exact 200 counts as success; a 204 or any other 2xx still yields an
            // ErrorResult holding a bare Throwable with no message.
            if (response.code() == 200) SuccessResult(Unit) else ErrorResult(Throwable())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    suspend fun acceptBiometryLopd(acceptLopd: Boolean): Result<Any?> {
        return try {
            val url = context.getEnvironmentString(R.string.prop_environment) + context.getString(R.string.URL_BIOMETRY_POLICY)
            val biometryPolicyParams : ParamsBiometryLOPD = ParamsBiometryLOPD(accept = acceptLopd)
            val response = acceptLopdApi.acceptBiometryLopd(url = url, data = biometryPolicyParams).await()
            if (response.code() == 200) SuccessResult(Unit) else ErrorResult(Throwable())
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

}
