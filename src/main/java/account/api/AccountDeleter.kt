/*
 * Sends a delete request for the account resource and turns the outcome into a Result. The URL is
 * an environment base string, looked up by a fixed resource id, joined with the deleteMyAccount
 * string, and any HTTP code inside RangeSpecs.defaultSpec counts as success.
 */
package account.api

import android.content.Context
import app.notification2.RangeSpecs
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import app.booking.ui4.getEnvironmentString
import app.settings.api.ResourceDeleteApi
import retrofit2.Response

class AccountDeleter(
    private val context: Context,
    private val deleteAccountApi: ResourceDeleteApi
) {
    suspend fun deleteAccount(): Result<Unit>{
        try {
            val baseURL = getEnvironmentString(context, 2131953796) + context.getString(R.string.deleteMyAccount)
            val deleteAccountResponse: Response<Unit> = deleteAccountApi.deleteResource(baseURL).await()
            if(deleteAccountResponse.code() in RangeSpecs.defaultSpec){
                return SuccessResult(Unit)
            }else{
                // Any other status becomes a bare Throwable, so the error carries no status code
                // or body.
                val error = Throwable()
                return ErrorResult(error)
            }

        } catch (ex : Exception){
            return ErrorResult(ex)
        }
    }
}
