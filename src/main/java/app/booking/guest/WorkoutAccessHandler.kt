/*
 * Validates access to the current schedule on the IO dispatcher and turns the result into a UI
 * event. Success posts the schedule's streaming URL, plus workout access when the schedule has a
 * workout id. An error whose first booking exception carries the code checked below posts the same
 * event. Every other outcome posts the default booking error message, including an error with no
 * data, an empty error list or a different exception type.
 */
package app.booking.guest

import com.zalnerix.common.data.repository.utils.UseCaseResult
import com.zalnerix.common.entities.api.signalr.BookingArrayException
import com.zalnerix.common.entities.api.signalr.BookingException
import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkoutAccessHandler(
    private val viewModel: BookingResumeViewModel
) {

    suspend fun handle() {
        when (val response = withContext(Dispatchers.IO) {
            AssistantCountLoader(viewModel).load()
        }) {
            is UseCaseResult.Success -> {
                viewModel.uiState.value = BookingDetailsUiEvent(
                    urlStreaming = viewModel.schedule.urlStreaming,
                    accessToWorkout = if (viewModel.schedule.idWorkout != null) {
                        AccessToWorkout(viewModel.schedule.id, viewModel.schedule.idWorkout)
                    } else { null }
                )
            }
            else -> {
                (response as UseCaseResult.Error<Any>).data?.let {
                    // Error data is matched by type, and only a booking array exception can still
                    // lead to access.
                    when (it) {
                        is BookingArrayException -> {
                            // Only the first error in the list is inspected, and the cast throws
                            // if that element is not a booking exception.
                            if (it.errors.isNotEmpty()) {
                                // Error 7008 still grants access to the workout
                                if ((it.errors[0] as BookingException).code  == 7008) {
                                    viewModel.uiState.value = BookingDetailsUiEvent(
                                        urlStreaming = viewModel.schedule.urlStreaming,
                                        accessToWorkout = if (viewModel.schedule.idWorkout != null) {
                                            AccessToWorkout(
                                                viewModel.schedule.id,
                                                viewModel.schedule.idWorkout
                                            )
                                        } else { null }
                                    )
                                } else {
                                    viewModel.uiState.value = BookingDetailsUiEvent(
                                        hasError = true,
                                        messageError = R.string.book_class_defaul_error
                                    )
                                }
                            } else {
                                // An empty error list is treated like any other failure.
                                viewModel.uiState.value = BookingDetailsUiEvent(
                                    hasError = true,
                                    messageError = R.string.book_class_defaul_error
                                )
                            }
                        }
                        else -> {
                            viewModel.uiState.value = BookingDetailsUiEvent(
                                hasError = true,
                                messageError = R.string.book_class_defaul_error
                            )
                        }
                    }
                }?: run {
                    // Reached when the error result carries no data.
                    viewModel.uiState.value = BookingDetailsUiEvent(
                        hasError = true,
                        messageError = R.string.book_class_defaul_error
                    )
                }
            }
        }
    }
}
