/*
 * Asks the server to start password recovery for an email address, sending an optional center id
 * parsed from resources. Any 2xx response counts as success. Otherwise the first error the server
 * reports is decoded from the error body and returned alongside a bare Throwable.
 */
package app.api2

import android.content.Context
import app.api.ResetPasswordApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.ParamsResetPassword

// ResetPassword Request
class ResetPasswordRequest(private val context: Context,
                           private val resetPasswordApi: ResetPasswordApi) {
    suspend fun resetPassword(email: String): Result<Any?> {
        return try {
            val url = context.getEnvironmentString(R.string.prop_environment) + context.getString(R.string.URL_USER_RECOVERY)
            // Unlike token registration, an unparsable center id here is swallowed and sent as
            // null instead of stopping the request.
            val centerId = context.getString(R.string.prop_center_id).let { center ->
                try {
                    if (center.isEmpty()) null else center.toLong()
                } catch (e: Exception) {
                    null
                }
            }
            val body = ParamsResetPassword(email, centerId)
            val response = resetPasswordApi.resetPassword(
                url = url,
                params = body
            ).await()
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                val throwable = Throwable()
                // The first error reported by the server, if an error body came back
                val errorData: ErrorData? = response.errorBody()?.let { errorBody ->
                    Gson().fromJson(errorBody.string(), ErrorArray::class.java).errors[0]
                }
                // If the error body holds no entries, errors[0] throws before this line, and the
                // outer catch then returns ErrorResult(e) without any error data.
                ErrorResult(errorData, throwable)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
