/*
 * Loads self-assigned workouts and programs into the caller's list, sorts the combined result, and
 * makes it both the unfiltered source and the shown state of the view model. Workouts are fetched
 * first, on the IO dispatcher, and programs second. A failed response adds nothing, so one source
 * still shows when the other fails.
 */
package app.workout2

import app.healthtest.SortComparator
import app.result.SuccessResult
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import com.zalnerix.common.entities.uimodel.workout.mytraining.fromSelfAssignedProgramToMyWorkoutModelUIList
import com.zalnerix.common.entities.uimodel.workout.mytraining.fromSelfAssignedWorkoutToMyWorkoutModelUIList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MyTrainingViewModel.MyTrainingsLoader(myTrainingsModel: ArrayList<MyTrainingModelUI>) {
    val workoutsResponse = withContext(Dispatchers.IO) {
        WorkoutFetcher()
    }
    if (workoutsResponse is SuccessResult) {
        myTrainingsModel.addAll(
            fromSelfAssignedWorkoutToMyWorkoutModelUIList(
                workoutsResponse.data.myWorkouts,
                settingsRepository.getTimeZone().getTimeZoneByIana()
            )
        )
    }
    val selfAssignedWorkoutProgramsResponse = workoutProgramsRepository.getSelfAssignedPrograms()
    if (selfAssignedWorkoutProgramsResponse is SuccessResult) {
        myTrainingsModel.addAll(
            fromSelfAssignedProgramToMyWorkoutModelUIList(
                selfAssignedWorkoutProgramsResponse.data.myPrograms,
                settingsRepository.getTimeZone().getTimeZoneByIana()
            )
        )
    }
    // The caller's list is appended to and never cleared, so entries already in it are kept; the
    // published state carries default filters.
    val myTrainings = myTrainingsModel.toList().sortedWith(SortComparator(21))
    this.myTrainings = myTrainings
    _myTrainingsState.value = MyTrainingUiState(
        viewHealthResults = myTrainings,
    )
}
