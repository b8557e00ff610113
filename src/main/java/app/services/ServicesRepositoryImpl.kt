/*
 * Fetches service categories, the services in a category and a date-bounded schedule, and books or
 * cancels a service, returning each outcome as SuccessResult or ErrorResult instead of throwing.
 * Every method builds its URL the same way: a base string from getEnvironmentString, followed by a
 * path from string resources formatted with the method's arguments. It then calls
 * BookingServiceApi and awaits the reply. Booking and cancelling also check the HTTP status and
 * parse the error body themselves, turning the first parsed error into the result's data.
 */
package app.services

import android.content.Context
import app.api.BookingServiceApi
import app.result.ErrorResult
import app.result.Result
import app.result.SuccessResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import retrofit2.HttpException

class ServicesRepositoryImpl(
	private val context: Context,
	private val servicesApi: BookingServiceApi
) : ServicesRepository {
	override suspend fun getCategories(): Result<List<CategoryServiceDto>> {
		return try {
			// The URL is built inside the try, so a failure while building it also ends as an
			// ErrorResult.
			val urlGetCategories = getEnvironmentString(ctx = context, urlType = 2131953796) +
				context.resources.getString(R.string.api_get_category_list)
			val response = servicesApi.getCategories(
				urlGetCategories
			).await()
			SuccessResult(response)
		} catch (e: Exception) {
			ErrorResult(e)
		}
	}

	override suspend fun getServicesIntoCategory(
		categoryId: String
	): Result<List<ServiceIntoCategoryDto>> {
		return try {
			val serviceListByCat = getEnvironmentString(
				ctx = context,
				urlType = 2131953796
			) + context.resources.getString(R.string.api_get_service_list_by_category, categoryId)
			val responseListService =
				servicesApi.getServicesByCategory(
					serviceListByCat
				).await()
			SuccessResult(responseListService)
		} catch (e: Exception) {
			ErrorResult(e)
		}
	}

	override suspend fun getServiceSchedule(
		dateStart: String,
		dateEnd: String
	): Result<ServiceScheduleListDto> {
		return try {
			// dateStart and dateEnd go into the path template exactly as given, with no parsing or
			// checks here.
			val serviceScheduleUrl = getEnvironmentString(
				ctx = context,
				urlType = 2131953796
			) + context.resources.getString(R.string.api_get_service_schedule, dateStart, dateEnd)
			val response = servicesApi.getServiceSchedule(
				serviceScheduleUrl
			).await()
			SuccessResult(response)
		} catch (e: Exception) {
			ErrorResult(e)
		}
	}

	override suspend fun bookService(
		bookId: String,
		requestBody: BookServiceRequest
	): Result<Any> {
		return try {
			val bookUrl = getEnvironmentString(
				ctx = context,
				urlType = 2131953796
			) + context.resources.getString(R.string.api_services_book_service, bookId)
			val response = servicesApi.bookService(
				bookUrl,
				requestBody
			).await()

			// Only status 200 counts as success, and that code becomes the result; any other
			// status, even another 2xx, goes to the error-body parsing below.
			if (response.code() == 200) {
				SuccessResult(response.code())
			} else {
				try {
					val error = response.errorBody()

					if (error != null) {
						val gson = Gson()
						// The error body is read as a BookingArrayException and only its first
						// error is kept; an empty errors list or malformed JSON throws, and the
						// catch below turns that into ErrorResult(e).
						val errorResponse = gson.fromJson(
							error.string(), BookingArrayException::class.java
						)
						// A new Throwable is attached because nothing was thrown on this path; the
						// parsed error itself is passed as data.
						ErrorResult(
							data = errorResponse.errors[0],
							exception = Throwable()
						)
					} else {
						ErrorResult(Exception())
					}
				} catch (e: Exception) {
					ErrorResult(e)
				}
			}

		} catch (exception: HttpException) {
			// When await throws HttpException, the error body is taken from the exception's
			// response and parsed the same way, but this exception is kept in the result.
			val response = exception.response()
			if (response != null) {
				val error = response.errorBody()

				if (error != null) {
					try {
						val gson = Gson()

						val errorResponse: BookingArrayException =
							gson.fromJson(error.string(), BookingArrayException::class.java)

						ErrorResult(
							data = errorResponse.errors[0],
							exception = exception
						)

					} catch (e: Exception) {
						ErrorResult(e)
					}

				} else {
					ErrorResult(Exception())
				}
			} else {
				// Without a response there is no body to parse, so a bare Exception is returned.
				ErrorResult(Exception())
			}
		} catch (e: Exception) {
			ErrorResult(e)
		}
	}

	override suspend fun cancelBooking(
		bookId: String,
		requestBody: CancelBookedRequest
	): Result<Any> {
		return try {
			val bookUrl = getEnvironmentString(
				ctx = context,
				urlType = 2131953796
			) + context.resources.getString(R.string.api_services_cancel_book_service, bookId)
			val response = servicesApi.cancelBooking(
				bookUrl,
				requestBody
			).await()

			if (response.code() == 200) {
				SuccessResult(response.code())
			} else {
				try {
					val error = response.errorBody()

					if (error != null) {
						val gson = Gson()
						// Cancelling parses its error body as ErrorArray instead of
						// BookingArrayException; otherwise the steps match bookService.
						val errorResponse =
							gson.fromJson(error.string(), ErrorArray::class.java)
						ErrorResult(
							data = errorResponse.errors[0],
							exception = Throwable()
						)
					} else {
						ErrorResult(Exception())
					}
				} catch (e: Exception) {
					ErrorResult(e)
				}
			}


		} catch (exception: HttpException) {
			val response = exception.response()
			if (response != null) {
				val error = response.errorBody()

				if (error != null) {
					try {
						val gson = Gson()

						val errorResponse: ErrorArray =
							gson.fromJson(error.string(), ErrorArray::class.java)

						ErrorResult(
							data = errorResponse.errors[0],
							exception = exception
						)
					} catch (e: Exception) {
						ErrorResult(e)
					}
				} else {
					ErrorResult(Exception())
				}
			} else {
				ErrorResult(Exception())
			}
		} catch (e: Exception) {
			ErrorResult(e)
		}
	}
}
