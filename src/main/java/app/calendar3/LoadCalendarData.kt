/*
 * Loads the routine calendar and the workouts for a date range, stores each result on the
 * CalendarViewModel, and then either publishes an empty uiState or hands off to
 * CalendarLogsLoader. The two fetches run one after the other on Dispatchers.IO, and any
 * non-success result is stored as null.
 */
package app.calendar3

import androidx.lifecycle.viewModelScope
import app.result.SuccessResult
import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadCalendarData(
  private val viewModel: CalendarViewModel,
  private val startDate: String,
  private val endDate: String
) {
  suspend operator fun invoke() {
    val getRoutineCalendar = withContext(Dispatchers.IO) {
      viewModel.calendar.getRoutineCalendar(startDate, endDate)
    }
    // On failure routineCalendar is reset to null, like workoutsInCalendar below.
    viewModel.routineCalendar = if (getRoutineCalendar is SuccessResult) {
      getRoutineCalendar.data as RoutineCalendar?
    } else {
      null
    }

    // This fetch starts only after the routine calendar has been stored.
    val resultWorkouts = withContext(Dispatchers.IO) {
      viewModel.calendar.getWorkoutsInCalendar(startDate, endDate)
    }
    viewModel.workoutsInCalendar = if (resultWorkouts is SuccessResult) {
      resultWorkouts.data as WorkoutsInCalendar?
    } else {
      null
    }

    // Nothing to show: publish an empty state for the current calendar
    if (viewModel.routineCalendar == null && viewModel.workoutsInCalendar == null) {
      val calendar = viewModel.controlCalendar
      // Publishes this state only when both fetches failed or returned null data; one non-null
      // result is enough to take the other branch.
      viewModel.uiState.value = CalendarUiState(false, calendar, null, null, 13)
    } else {
      // The loader runs as a separate coroutine, so invoke returns without waiting for it.
      viewModel.viewModelScope.launch { CalendarLogsLoader(viewModel)() }
    }
  }
}
