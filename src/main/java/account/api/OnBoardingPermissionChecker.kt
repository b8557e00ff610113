/*
 * Sends the on-boarding active flag for the current center as a property permission update, and
 * wraps the outcome in a Result. The URL and the body both take the center id from the login
 * preferences, and the body names the permission "isActiveOnBoarding". Only a thrown exception
 * gives ErrorResult.
 */
package account.api

import android.content.Context
import app.api2.LoginRepository
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.settings.api.PropertyPermissionApi
import app.booking.ui4.getEnvironmentString
import com.zalnerix.common.entities.api.settings.CheckPropertyPermission

class OnBoardingPermissionChecker (
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val checkPropertyPermissionApi: PropertyPermissionApi,
) {
    suspend fun checkActiveOnBoarding(isActive: Boolean) : Result<Unit>{
        try {
            val baseURL = getEnvironmentString(context, 2131953796)
            val getURL =
                baseURL + context.getString(R.string.property_permission, loginRepository.loginPreferences.getCenterId())
            val body = CheckPropertyPermission(
                loginRepository.loginPreferences.getCenterId(),
                isActive,
                "isActiveOnBoarding",
            )
            // The awaited response is not inspected, so any call that returns without throwing
            // yields SuccessResult.
            checkPropertyPermissionApi.updatePropertyPermission(getURL,body).await()
            return SuccessResult(Unit)
        } catch (ex : Exception){
            return ErrorResult(ex)
        }
    }
}
