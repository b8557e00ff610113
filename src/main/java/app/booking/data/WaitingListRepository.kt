/*
 * Adds, updates or removes waiting-list entries through API calls that return an HTTP response
 * rather than a bare body. Failure can therefore come as a non-2xx response or as an
 * HttpException. addOrUpdateWaitingList tries to read the first entry of a JSON ErrorArray in both
 * cases. removeFromWaitingList reports failure with a bare Throwable.
 */
package app.booking.data

import android.content.Context
import app.booking.mode.ModeType
import app.booking.ui4.getEnvironmentString
import app.booking2.WaitingListApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.booking.AddOrUpdateWaitingListParams
import retrofit2.HttpException

class WaitingListRepository(
    private val context: Context,
    private val waitingListApi: WaitingListApi
) {

    suspend fun addOrUpdateWaitingList(
        activity: ModeType,
        selectedTag: Int
    ): Result<Unit> {
        return try {
            val endpoint = context.getEnvironmentString(R.string.url_ano) +
                    context.getString(R.string.waiting_list_endpoint)

            // The tag and the mode's value are passed positionally, so their order must match the
            // constructor.
            val params = AddOrUpdateWaitingListParams(selectedTag,activity.value)

            val response = waitingListApi.addOrUpdateWaitingList(endpoint, params).await()

            // isSuccessful is true only for 2xx status codes.
            if (response.isSuccessful) {
                SuccessResult(Unit)
            } else {
                // If there is no error body, err is null. If the errors list is empty or the JSON
                // is malformed, the exception escapes to the final catch and the parsed detail is
                // lost.
                val err:ErrorData? =
                    response.errorBody()?.let {
                        Gson().fromJson(
                            it.string(),
                            ErrorArray::class.java
                        ).errors.get(
                            0
                        )
                    }
                // The Throwable carries no message, so the parsed ErrorData is the only detail the
                // caller gets.
                ErrorResult(err, Throwable())
            }
        } catch (e: HttpException) {
            // response() can be null, and then no body can be read.
            val errorBody = e.response()?.errorBody()
            if (errorBody != null) {
                try {
                    // The body can be read only once, so a parse failure falls back to the
                    // exception without a second attempt.
                    val err = Gson().fromJson(errorBody.string(), ErrorArray::class.java).errors.get(0)
                    ErrorResult(err, e)
                } catch (ex: Exception) {

                    ErrorResult(e)
                }
            } else {
                ErrorResult(e)
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }

    /**
     * Remove from waiting list
     */
    suspend fun removeFromWaitingList(
        idDate: Int
    ): Result<Unit> {
        return try {
            val endpoint = context.getEnvironmentString(R.string.url_ano) +
                    context.getString(R.string.waiting_list_delete,idDate)

            val response = waitingListApi.deleteWaitingList(endpoint).await()

            if (response.isSuccessful){
                SuccessResult(Unit)
            }else{
                // The error body is not read here, so the caller gets no detail beyond failure.
                ErrorResult(Throwable())
            }
        } catch (e: Exception) {
            ErrorResult(e)
        }
    }
}
