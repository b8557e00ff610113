/*
 * Keeps the user's combined training list and derives a filtered, ordered view of it for the
 * screen. myTrainings holds the unfiltered list, and applyFilters reads it and publishes the
 * result, together with the filters used, into _myTrainingsState, so each filtering starts from
 * the full list rather than a previous result. handleEvent does not process events itself: it
 * launches MyTrainingActionHandler in viewModelScope, which works on this instance through its
 * public fields.
 */
package app.workout2

import app.api2.SettingsRepository
import app.healthtest.SortComparator
import app.workout3.WorkoutProgramsRepository
import app.workout3.WorkoutRepository
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.mytraining.FilterOptions
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingOrderBy
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MyTrainingViewModel(
    settingsRepository: SettingsRepository,
    val workoutProgramsRepository: WorkoutProgramsRepository,
    val workoutRepository: WorkoutRepository
) : MyTrainingBaseViewModel(settingsRepository) {

    val _myTrainingsState = MutableStateFlow(MyTrainingUiState())

    val _filterState = MutableStateFlow(MyTrainingUiEvent())

    /**
     * Unfiltered source list; applyFilters never changes it, so it must be loaded before filtering
     * returns anything.
     */
    var myTrainings: List<MyTrainingModelUI> = listOf()
    /** The filters applied; MyTrainingActionHandler changes and reapplies them. */
    @JvmField
    var filters: FilterOptions = FilterOptions()

    /** The list state and the pending event under the names MyTrainingActionHandler sets them by. */
    @JvmField
    val myTrainingsState = _myTrainingsState

    @JvmField
    val filterState = _filterState

    /**
     * Returns at once; the event is processed in a coroutine that lives as long as the view model.
     */
    override fun handleEvent(event: WorkoutAction) {
        viewModelScope.launch(block = MyTrainingActionHandler(event, this@MyTrainingViewModel))
    }

    fun applyFilters(filtersSelected: FilterOptions) {
        if (filtersSelected.isNotFilters()) {
            _myTrainingsState.value = MyTrainingUiState(
                viewHealthResults = myTrainings,
                uiState = filters.copy(),
            )
        } else {
            // Filters narrow in turn, each on the previous output: type, then favourite, then
            // search text; for example WORKOUT plus favourite keeps only favourite workouts.
            var myTrainingsFilter = myTrainings
            when (filtersSelected.myTrainingType) {
                MyTrainingType.PROGRAM -> myTrainingsFilter =
                    myTrainingsFilter.filter { it.typeTraining == MyTrainingType.PROGRAM }
                MyTrainingType.NONE -> {
                }
                MyTrainingType.WORKOUT -> myTrainingsFilter =
                    myTrainingsFilter.filter { it.typeTraining == MyTrainingType.WORKOUT }
            }
            if (filtersSelected.favorite) {
                // Comparing with true drops items whose isFavorite is null as well as false.
                myTrainingsFilter = myTrainingsFilter.filter { it.isFavorite == true }
            }
            // Blank text skips this step; otherwise a null name never matches and case is ignored,
            // so "leg" matches "Leg Day".
            if (!filtersSelected.searchText.isBlank()) {
                val searchValue = filtersSelected.searchText
                myTrainingsFilter = myTrainingsFilter.filter {
                    it.name?.contains(searchValue, ignoreCase = true) == true
                }
            }
            // NONE keeps the order of myTrainings; every other order sorts a copy with its own
            // SortComparator variant.
            when (filtersSelected.orderBy) {
                MyTrainingOrderBy.NONE -> {
                }
                MyTrainingOrderBy.A_Z -> myTrainingsFilter =
                    myTrainingsFilter.sortedWith(SortComparator(19))
                MyTrainingOrderBy.Z_A -> myTrainingsFilter =
                    myTrainingsFilter.sortedWith(SortComparator(20))
                MyTrainingOrderBy.OLDER -> myTrainingsFilter =
                    myTrainingsFilter.sortedWith(SortComparator(18))
            }
            _myTrainingsState.value = MyTrainingUiState(
                viewHealthResults = myTrainingsFilter,
                uiState = filtersSelected.copy(),
            )
        }
    }
}
