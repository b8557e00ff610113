package app.workout2

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.result.SuccessResult
import app.workout3.WorkoutRepository
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.bodyfat.startCoroutine

class WorkoutFilterViewModel(
    private val settingsRepository: SettingsRepository,
    private val workoutRepository: WorkoutRepository,
) : ViewModel() {

    private val _filterStateFlow = MutableStateFlow(FilterByUiState())
    val filterStateFlow = _filterStateFlow.asStateFlow()

    private val _tagsStateFlow = MutableStateFlow(TagSelectionEvent(SnapshotStateMap<Any, Any>()))
    val tagsStateFlow = _tagsStateFlow.asStateFlow()

    private val cacheTagList = TagList()
    private val selectedTagMap = SnapshotStateMap<Any, Any>()
    /** The selected tags by id (LoadTagsAction rebuilds them from the selection the screen opened with). */
    @JvmField
    val selectedTags: SnapshotStateMap<Any, Any> = selectedTagMap
    private var workoutFilter = FilterConfigData()
    private val awaitingResponse = AtomicBoolean(false)

    init {
        /**
         * Start Coroutine
         */
        viewModelScope.startCoroutine(LoadingStateCoroutine2(this, null))
    }

    /** The filter configuration the screen opens with (its FILTER_CONFIG extra). */
    var busy: FilterConfigData
        get() = workoutFilter
        set(value) {
            workoutFilter = value
        }

    /** Set by the screen when it opens with a filter already selected; published with the state. */
    val filterState: AtomicBoolean get() = awaitingResponse

    /** Loads the tags, the header entry titled [title] first, and publishes them. */
    fun emitUiState(title: String) {
        viewModelScope.launch {
            RefreshWorkoutCoroutine(this@WorkoutFilterViewModel, title)()
        }
    }

    internal fun publishState() {
        // Rebuild the selected filters from the selected tags
        if (selectedTagMap.isNotEmpty()) {

            // The filter is rebuilt only when tags are selected; with no selection the previous
            // filter is published unchanged.
            workoutFilter = workoutFilter.copy(
                objectiveRoutine = workoutFilter.objectiveRoutine,
                filterSelected = FiltersSelected(
                    workoutType = ArrayList<WorkoutType>().apply {
                        // WORKOUT is always added once tags are chosen, and distinct drops any
                        // duplicate already in the list.
                        addAll(workoutFilter.filterSelected.workoutType)
                        if (WorkoutType.WORKOUT !in workoutFilter.filterSelected.workoutType) {
                            add(WorkoutType.WORKOUT)
                        }
                    }.distinct(),
                    tagsSelected = selectedTagMap.values.map { it as TagItem },
                    objectiveRoutineSelected = workoutFilter.filterSelected.objectiveRoutineSelected,
                )
            )
        }

        _filterStateFlow.value = FilterByUiState(
            fitnessGoals = cacheTagList,
            selectedTags = workoutFilter,
            awaitingResponse = awaitingResponse.get()
        )

        // The same map instance is published each time, so StateFlow sees an equal value and may
        // not emit again; readers rely on the snapshot map itself.
        _tagsStateFlow.value = TagSelectionEvent(
            selectedTagMap
        )
    }

    internal suspend fun loadTags(tag: String) {
        // Short delay before fetching tags, matching the other loaders.
        delay(300)

        val tagResponse = withContext(Dispatchers.IO) {
            (workoutRepository.getWorkoutTags())
        }

        // On failure the cache stays empty and no placeholder tag is added.
        if (tagResponse is SuccessResult) {
            // The placeholder with id "-1" goes first so it leads the list ahead of the fetched
            // tags.
            cacheTagList.add(0, TagItem("-1", tag))

            cacheTagList.addAll(tagResponse.getReturnObjectSafe())
        }

        // The previous selection is captured before launching so the action restores it against
        // the new tags.
        val startSelection = workoutFilter.filterSelected.tagsSelected

        viewModelScope.startCoroutine(LoadTagsAction(this, startSelection, null))
    }


    /**
     * LoadingStateCoroutine2's first state: loading, no tags and no filter yet (mask 14), with the
     * awaiting flag as it stands.
     */
    fun showLoadingState() {
        _filterStateFlow.value = FilterByUiState(true, null, null, awaitingResponse.get(), 14)
    }

    companion object {
        /** LoadTagsAction's publication of the filter rebuilt from the selected tags. */
        @JvmStatic
        fun updateState(viewModel: WorkoutFilterViewModel) = viewModel.publishState()
    }
}
