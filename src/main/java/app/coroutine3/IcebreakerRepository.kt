/*
 * Wraps three icebreaker API calls so that callers get a Result instead of an exception. Each call
 * builds its URL from the environment's base URL plus a path resource, awaits the request, and
 * turns any exception into an ErrorResult.
 */
package app.coroutine3

import android.content.Context
import app.api.IcebreakerApi
import app.booking.ui4.BookingComposables
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto

class IcebreakerRepository(
	private val context: Context,
	private val icebreakerApi: IcebreakerApi
) {
	suspend fun sendIcebreaker(): Result<Unit> {
		return try {
			val uri = BookingComposables.getEnvironmentString(context, R.string.bffApiBaseUrl) +
				context.getString(R.string.url_send_icebreaker)
			val response = icebreakerApi.sendIcebreaker(uri).await()
			when (response.code()) {
				// Only status 200 counts as success; any other code gives an ErrorResult holding a
				// bare Throwable.
				200 -> SuccessResult(Unit)
				else -> ErrorResult(Throwable())
			}
		} catch (ex: Exception) {
			ErrorResult(ex)
		}
	}

	suspend fun fetchIcebreaker(): Result<IcebreakerDto> {
		return try {
			val uri = BookingComposables.getEnvironmentString(context, R.string.bffApiBaseUrl) +
				context.getString(R.string.url_icebreaker)
			val response = icebreakerApi.fetchIcebreaker(uri).await()
			// The status code isn't checked here; a missing body throws, and the catch turns that
			// into an ErrorResult.
			SuccessResult((response).body()!!)
		} catch (ex: Exception) {
			ErrorResult(ex)
		}
	}

	suspend fun saveIcebreaker(icebreaker: IcebreakerDto): Result<Unit> {
		return try {
			val uri = BookingComposables.getEnvironmentString(context, R.string.bffApiBaseUrl) +
				context.getString(R.string.url_icebreaker)
			val response = icebreakerApi.saveIcebreaker(uri, icebreaker).await()
			// A non-200 response yields the first error parsed from the error body as an
			// ErrorArray, alongside a bare Throwable.
			when (response.code()) {
				200 -> SuccessResult(Unit)
				else -> ErrorResult(Gson().fromJson(response.errorBody()?.string(), ErrorArray::class.java).errors[0], Throwable())
			}
		} catch (ex: Exception) {
			ErrorResult(ex)
		}
	}
}
