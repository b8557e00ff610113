/*
 * Fetches external-app settings and loyalty info for the logged-in member from the third
 * environment base. Both calls build the same endpoint from the member id held by loginRepository
 * and the requested type, and differ only in the API method called. HTTP failures are turned into
 * the server's first reported error when the body can be parsed.
 */
package app.api2

import android.content.Context
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ExternalApp
import com.zalnerix.common.entities.api.LoyaltyInfoApp
import app.booking.ui4.getEnvironmentString
import externalapps.ExternalAppsApi
import retrofit2.HttpException

class ExternalAppRepository(
    val context: Context,
    val loginRepository: LoginRepository,
    val externalAppsApi: ExternalAppsApi,
) {
    /**
     * The member id is read at call time, so the request follows whoever is logged in when it is
     * made.
     */
    suspend fun getExternalApp(type: String): Result<Any?> {
        return try {
            val endpoint =
                getEnvironmentString(context, R.string.sv_api_envs_endpoints_3)
                    .plus(
                        context.getString(
                            R.string.se_api_member_mwx_getExternalSetting,
                            loginRepository.loginPreferences.getIdSocio(),
                            type,
                        ),
                    )

            val externalApp = externalAppsApi.externalApp(endpoint).await()
            SuccessResult(externalApp)
        } catch (httpEx: HttpException) {
            httpErrorResult(httpEx)
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    /**
     * Uses the same path resource as getExternalApp, so only the API method decides how the
     * response is read.
     */
    suspend fun getLoyaltyInfo(type: String): Result<Any?> {
        return try {
            val endpoint =
                getEnvironmentString(context, R.string.sv_api_envs_endpoints_3)
                    .plus(
                        context.getString(
                            R.string.se_api_member_mwx_getExternalSetting,
                            loginRepository.loginPreferences.getIdSocio(),
                            type,
                        ),
                    )

            val externalApp = externalAppsApi.loyaltyInfo(endpoint).await()
            SuccessResult(externalApp)
        } catch (httpEx: HttpException) {
            httpErrorResult(httpEx)
        } catch (ex: Exception) {
            ErrorResult(ex)
        }
    }

    /**
     * Same handling as in DietRepository: the first ErrorArray entry is kept, and any parse
     * failure or missing body wraps httpEx.
     */
    private fun httpErrorResult(
        httpEx: HttpException,
    ): Result<Any?> {
        val errorAux = httpEx.response()?.errorBody()
        return if (errorAux != null) {
            try {
                val errorString = errorAux.string()
                val error = Gson().fromJson(errorString, ErrorArray::class.java)
                ErrorResult(error.errors[0], httpEx)
            } catch (other: Exception) {
                ErrorResult(exception = httpEx)
            }
        } else {
            ErrorResult(exception = httpEx)
        }
    }
}
