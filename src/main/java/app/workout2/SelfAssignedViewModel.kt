/*
 * Backs the self-assigned workouts screen. At creation it decides whether members may assign
 * workouts. It then loads workouts, routines and programs in parallel into one shared
 * SelfAssignedListData and publishes it through uiState. listData is added to rather than
 * replaced, so each call to loadSelfAssigned appends to what earlier calls put there. Filters from
 * the filter screen are kept in filtersSelected, and the filtered reload runs in viewModelScope.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import app.api2.SettingsRepository
import app.result.SuccessResult
import app.workout3.WorkoutProgramsRepository
import app.workout3.WorkoutRepository
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SelfAssignedViewModel(private val settingsRepository: SettingsRepository, val workoutProgramsRepository: WorkoutProgramsRepository, val workoutRepository: WorkoutRepository) : ViewModel() {
    val uiState = MutableStateFlow(SelfAssignedWorkoutsUiState(workoutAssignMode = 0))
    val uiStateFlow = uiState.asStateFlow()

    var workoutAssignMode: Int = 0
    @JvmField
    var listData: SelfAssignedListData = SelfAssignedListData()
    var searchText: String = ""
    var filtersSelected: FiltersSelected = FiltersSelected()
    var isLoading = false

    init {
        // Mode 1 when the center's permission forbids members to assign workouts, otherwise 0.
        // uiState was built before this block with 0, so only later states, such as the one from
        // loadSelfAssigned, carry this value.
        this.workoutAssignMode = if (!this.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout) 1 else 0
    }




    suspend fun loadSelfAssigned(scope: CoroutineScope) {
        // All three requests start at once on the IO dispatcher in the caller's scope. Awaiting
        // them one after another below still waits only as long as the slowest.
        val fetchStateDeferred = scope.async(Dispatchers.IO) { workoutRepository.getSelfAssignedWorkouts() }

        val remoteDeferred = scope.async(Dispatchers.IO) { workoutRepository.getSelfAssignedRoutines() }

        val requestDeferred = scope.async(Dispatchers.IO) { workoutProgramsRepository.getSelfAssignedPrograms() }







        val stateResult = fetchStateDeferred.await()
        val remoteResult = remoteDeferred.await()
        val requestResult = requestDeferred.await()

        // A failed request leaves its part of listData as it was, and the state is still published
        // with whatever the other requests returned.
        if (stateResult is SuccessResult) {
            listData.workouts.addAll((stateResult.data as SelfAssignedListData).workouts)
            listData.myWorkouts.addAll((stateResult.data as SelfAssignedListData).myWorkouts)
        }
        if (remoteResult is SuccessResult) {
            listData.routines.putAll((remoteResult.data as SelfAssignedListData).routines)
        }
        if (requestResult is SuccessResult) {
            listData.programs.addAll((requestResult.data as SelfAssignedListData).programs)
            listData.myPrograms.addAll((requestResult.data as SelfAssignedListData).myPrograms)

        }
        uiState.value = SelfAssignedWorkoutsUiState(listData = listData, workoutAssignMode = workoutAssignMode)
    }







    /** The lists the routine filter offers its objectives from (SelfAssignedLambda 0 opens the filter with them). */
    val filterOptions: SelfAssignedListData get() = listData

    /** The filters the lists were last filtered by, with which the filter screen opens again. */
    val appliedFilter: FiltersSelected get() = filtersSelected

//region needs app/workout2/FilteredLoadCoroutine.kt
    fun applyFilters(selected: FiltersSelected, search: String, reset: Boolean) {
        // Stored before launching, so appliedFilter already returns the new selection while the
        // filtered load runs.
        filtersSelected = selected
        viewModelScope.launch { filteredLoad(selected, this@SelfAssignedViewModel, search, reset) }
    }
//endregion
}
