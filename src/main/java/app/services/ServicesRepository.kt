/*
 * Declares the suspend calls of the services catalog; each returns a Result, a SuccessResult
 * holding the typed body or an ErrorResult. The screens run them on Dispatchers.IO.
 */
package app.services

import app.result.Result
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto

/** The services catalog's backend calls: categories, their services, the schedule, booking and cancelling. */
interface ServicesRepository {
	suspend fun getCategories(): Result<List<CategoryServiceDto>>

	suspend fun getServicesIntoCategory(categoryId: String): Result<List<ServiceIntoCategoryDto>>

	/**
	 * LoadServiceSchedule passes the first and the last day of the current month, formatted
	 * yyyy-MM-dd.
	 */
	suspend fun getServiceSchedule(dateStart: String, dateEnd: String): Result<ServiceScheduleListDto>

	suspend fun bookService(bookId: String, requestBody: BookServiceRequest): Result<Any>

	suspend fun cancelBooking(bookId: String, requestBody: CancelBookedRequest): Result<Any>
}
