package workout

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.mytraining.ui.EditSuperSerieResult
import app.navigation.continuation.WorkoutMachineRepository
import app.result.SuccessResult
import app.session.WorkoutEvent
import app.workout2.ActionsInWorkout
import app.workout3.WorkoutRepository
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import workout.editing.WorkoutItemEditor
import workout.events.ElementsList
import workout.events.ExerciseAndSuperSerie
import workout.events.ExerciseClick
import workout.events.ExerciseSuperSerieEvent
import workout.events.ItemPositionEvent
import workout.events.ItemsListEvent
import workout.events.ProgramEvent
import workout.events.SeriesType
import workout.events.SuperSerieClick
import workout.events.SuperSerieOnly

/**
 * Shared base for workout editors; subclasses supply loading, refresh and teardown, while list
 * edits go through manager and are mirrored into exercises and the UI flows.
 */
abstract class WorkoutEditorViewModel(
    val workoutId: String,
    val canEditDefault: Boolean,
    val settingsRepository: SettingsRepository,
    val workoutRepository: WorkoutRepository,
    @JvmField
    protected val manager: WorkoutItemEditor,
    val machinesRepository: WorkoutMachineRepository
) : ViewModel() {

    protected val customAppRepository = settingsRepository.getCustomAppHelper()
    @JvmField
    @JvmSuppressWildcards
    var exercises: List<WorkoutItem> = listOf()
    @JvmField
    var headerState = BasicDataWorkout()

    /** Replaces the workout's items (the next published state shows them). */
    fun setExercises(newList: List<WorkoutItem>) {
        exercises = newList
    }

    /** The same, as the editor's steps call it (`exercises(newList)`). */
    fun exercises(newList: List<WorkoutItem>) {
        exercises = newList
    }

    /** The items' state changes the editor's steps ask for. */
    val workoutItemsUpdater = WorkoutItemsUpdater

    /**
     * Holds the last full UI snapshot; each write replaces it rather than merging fields.
     */
    @JvmField
    val workoutStateFlow = MutableStateFlow(StateWorkoutUI())
    /**
     * One-shot integration outcome; each assignment replaces every flag, so only the latest
     * outcome is visible until resetActionState.
     */
    @JvmField
    val actionStateFlow = MutableStateFlow(StateWorkoutIntegrationEvent())

    open fun resetActionState() {
        actionStateFlow.value = StateWorkoutIntegrationEvent(integrationIsActive = false)
    }

    /**
     * Plans with a staff owner follow the member permission, defaulting to editable when no
     * permissions are returned; plans without a staff owner use canEditDefault.
     */
    fun canEditAssignedPlan(): Boolean {
        return if (headerState.idStaff != null) {
            customAppRepository.getMemberPermissions()?.canEditAssignedTrainingPlan ?: true
        } else {
            canEditDefault
        }
    }

    fun refreshWorkout() {
        viewModelScope.launch {
            fetchWorkout()
        }
    }

    fun saveWorkout() {
        viewModelScope.launch {
            manager.saveWorkout()
        }
    }

    open fun reloadWorkout() {
        viewModelScope.launch {
            fetchWorkout()
        }
    }

    /** Loads the workout from the server and publishes it, or the error. */
    open fun initWorkout() {
        viewModelScope.launch {
            WorkoutDetailsState()
        }
    }

    abstract fun initialize()

    fun updateOrder(order: Int) {
        viewModelScope.launch {
            // The list is replaced with what the manager loads for this order, then republished so
            // the UI matches it.
            exercises = manager.loadWorkout(order)
            setLastInitializeWorkout()
        }
    }

    /**
     * Event types not listed here are ignored.
     */
    fun handleEvent(event: WorkoutEvent) {
        when (event) {
            is ExerciseClick -> { updateOrder(event.exercise.order) }
            is SuperSerieClick -> { updateOrder(event.superSerie.order) }
            is ExerciseAndSuperSerie -> { deleteExerciseFromSuperSerie(event.exercise, event.superSerie)}
            is ElementsList -> { launchMultipleAction(ActionsInWorkout(SeriesType.DELETE_MULTIPLE, event.elements))}
        }
    }

    fun handleDialogResult(action: () -> Unit) {
        viewModelScope.launch {
            manager.continueAction(action)
        }
    }

    fun handleCancel(event: ProgramEvent, reasonCancellation: CancellationReasonWorkout) {
        when (event) {
            is ItemPositionEvent -> {
                updateExerciseState(StateExercise.CANCELED, event.position, cancellationReason = reasonCancellation)
            }
            is ItemsListEvent -> launchMultipleAction(
                ActionsInWorkout(SeriesType.CANCEL_MULTIPLE, event.list), cancellationReason = reasonCancellation)
            is SuperSerieOnly -> viewModelScope.launch {
                manager.changeSuperSerieState(event.superSerie, StateExercise.CANCELED, cancellationReason = reasonCancellation)
            }
            is ExerciseSuperSerieEvent -> updateExerciseState(event.superSerie, event.exercise, StateExercise.CANCELED, cancellationReason = reasonCancellation)
        }
    }

    fun sendWorkoutType(typeWorkoutMobile: WorkoutMobileOrigin) {
        viewModelScope.launch {
            SendWorkoutResult(this@WorkoutEditorViewModel, typeWorkoutMobile).run()
        }
    }

    /**
     * A null request is reported as invalid without any network call; a non-success result is
     * reported as a workout update error.
     */
    internal suspend fun sendQrMachineRequest(request: QRMachineRequest?) {
        if (request != null) {
            val result = withContext(Dispatchers.IO) {
                machinesRepository.sendQrMachineRequest(request)
            }
            actionStateFlow.value = if (result is SuccessResult) {
                StateWorkoutIntegrationEvent(isQrRequestSent = true)
            } else {
                StateWorkoutIntegrationEvent(isWorkoutUpdatedError = true)
            }
        } else {
            actionStateFlow.value = StateWorkoutIntegrationEvent(isQrRequestInvalid = true)
        }
    }

    protected fun updateExerciseState(
        newState: StateExercise, position: Int,
        cancellationReason: CancellationReasonWorkout? = null
    ) {
        viewModelScope.launch {
            manager.changeExerciseState(newState, position, cancellationReason)
            // Finishing an exercise moves the active position to the next index; for example DONE
            // at 2 moves it to 3, even when that passes the end of the list.
            if (newState == StateExercise.COMPLETED) {
                onPositionChanged(position+1)
            }
        }
    }

    open fun onPositionChanged(position: Int?) {
        viewModelScope.launch {
            manager.updateExercisesState(position)
        }
    }

    protected fun updateExerciseState(
        superSerie: WorkoutSuperSerieItem, exerciseToUpdate: WorkoutExerciseItem, newState: StateExercise,
        cancellationReason: CancellationReasonWorkout? = null
    ) {
        viewModelScope.launch {
            manager.changeExerciseStateSuperSerie(newState, superSerie, exerciseToUpdate, cancellationReason)
        }
    }

    /**
     * Exercises are applied one at a time, and each call replaces this.exercises, so later lookups
     * see earlier updates. The loads flag is raised only after every item has been applied.
     */
    internal suspend fun updateExercisesSuspend(exercises : List<WorkoutExerciseItem>, editDefaultLoads: Boolean) {
        for (exercise in exercises) {
            // Among the items holding this exercise, the non-integrated one is preferred as the source of loads
            val originalExercises = if (editDefaultLoads) {
                this.exercises.filter { item ->
                    (item as? WorkoutExerciseItem)?.run { idExercise == exercise.idExercise } ?: (item is WorkoutSuperSerieItem && (item.exercises.any { it.idExercise == exercise.idExercise }))
                }.run {
                    // Falls back to the first matching item, which may be integrated, when no
                    // non-integrated match exists; null when nothing matches.
                    firstOrNull { item ->
                        (item as? WorkoutExerciseItem)?.run { idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION } ?:
                        (item as? WorkoutSuperSerieItem)?.run { this.exercises.any { it.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION && it.idExercise == exercise.idExercise } } ?: false } ?:
                        firstOrNull()
                }
            } else {
                null
            }
            this.exercises = withContext(Dispatchers.IO) {
                manager.updateExercise(originalExercises, exercise)
            }
        }
        actionStateFlow.value = StateWorkoutIntegrationEvent(
            updatedExercisesLoads = true
        )
    }

    fun selectExerciseInSuperSerie(exerciseSelected : WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem,
                                   callback: (EditSuperSerieResult) -> Unit) {
        viewModelScope.launch {
            // The selected exercise is excluded by id, so every entry sharing that id is dropped.
            val otherExercises = superSerie.exercises.filter { it.idExercise != exerciseSelected.idExercise }
            callback(EditSuperSerieResult().apply { name = superSerie.name; numLaps = superSerie.numberOfSeries; resTime = superSerie.restTime })
        }
    }

    /**
     * Local copies keep header and list consistent within this single snapshot.
     */
    protected fun setLastInitializeWorkout() {
        val header = headerState
        val exercises = exercises
        workoutStateFlow.value = StateWorkoutUI(exercises = exercises, basicDataEvent = header, objective = header.isFavorite, canEditTraining = canEditAssignedPlan())
    }

    fun buildWorkoutDto(): WorkoutDataDto {
        val exercises = exercises.map { it.toWorkoutBlockDetail() }
        val headerState = headerState
        return WorkoutDataDto(
            imageUrl = headerState.urlImage,
            name = headerState.name,
            description = headerState.description,
            isFavorite = headerState.isFavorite,
            details = exercises
        )
    }

    /**
     * A null result leaves the list and UI state unchanged.
     */
    fun launchMultipleAction(actionElement: ActionsInWorkout, message: String? = null, cancellationReason: CancellationReasonWorkout? = null) {
        viewModelScope.launch {
            val result = manager.actionMultipleItems(actionElement, message, cancellationReason)
            if (result != null) {
                exercises = result
                setLastInitializeWorkout()
            }
        }
    }

    fun addExerciseToSuperSerie(exercise : WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem?) {
        viewModelScope.launch {
            exercises = manager.addExerciseToSuperSerie(superSerie, exercise)
            setLastInitializeWorkout()
        }
    }

    fun cloneExerciseLoads(superSerief: WorkoutSuperSerieItem?, exerciseItem: WorkoutExerciseItem?, exerciseToCloneLoads : WorkoutExerciseItem
    ) {
        viewModelScope.launch {
            // The list is updated here without publishing a new UI snapshot; the same holds for
            // the replace call below.
            exercises = manager.cloneExerciseLoads(superSerief, exerciseItem, exerciseToCloneLoads)
        }
    }

    fun deleteExerciseFromSuperSerie(exerciseToDelete : WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem) {
        viewModelScope.launch {
            exercises = manager.deleteExerciseFromSuperSerie(superSerie, exerciseToDelete)
            setLastInitializeWorkout()
        }
    }

    fun replaceExercise(exercise: WorkoutExerciseItem?, newExercise: ExerciseBankItem, superSerie: WorkoutSuperSerieItem?) {
        viewModelScope.launch {
            exercises = manager.replaceExercise(superSerie, exercise, newExercise)
        }
    }

    abstract suspend fun fetchWorkout()

    fun overwriteExercises(listToOverwrite: List<WorkoutExerciseItem>, overwriteDefault: Boolean) {
        viewModelScope.launch {
            updateExercisesSuspend(listToOverwrite, overwriteDefault)
        }
    }

    /**
     * Despite its name, this returns true when any item is tied to an integration platform,
     * meaning its platform differs from N0T_INTEGRATION. Items that are neither exercises nor
     * super series never count.
     */
    fun hasNonIntegratedItems(items: List<WorkoutItem>): Boolean {
        return items.any {
            when(it) {
                is WorkoutExerciseItem -> it.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION
                is WorkoutSuperSerieItem -> hasNonIntegratedExercises(it)
                else -> false
            }
        }
    }

    fun hasNonIntegratedExercises(superSerie: WorkoutSuperSerieItem): Boolean {
        return superSerie.exercises.any {
            it.idWorkoutPlatform != WorkoutPlatformType.N0T_INTEGRATION
        }
    }

    /** Publishes the current header and items as the screen's state. */
    fun updateState() {
        setLastInitializeWorkout()
    }

    /** The items with the state (and cancellation reason) of the item at [order] changed. */
    fun updateState(
        items: List<WorkoutItem>, order: Int, newState: StateExercise,
        reason: CancellationReasonWorkout?
    ): List<WorkoutItem> =
        WorkoutItemEditor.updateExerciseStates(items, items.filter { it.order == order }, newState, reason)

    /** Adds an empty block named [nameNewBlock] at the end of the workout. */
    fun createNewBlock(nameNewBlock: String) {
        viewModelScope.launch {
            exercises = WorkoutItemEditor.addNewBlock(nameNewBlock, exercises)
            setLastInitializeWorkout()
        }
    }

    /** Applies the super serie's edited name, laps and rest time to the block at [blockIndex]. */
    fun selectExerciseInSuperSerie(result: EditSuperSerieResult, blockIndex: Int) {
        viewModelScope.launch {
            LoadWorkoutItems(this@WorkoutEditorViewModel, result, blockIndex).run()
        }
    }

    /** The items with [exercise] (edited in its detail screen) in its place. */
    fun loadExercise(exercise: WorkoutExerciseItem): List<WorkoutItem> =
        WorkoutItemEditor.updateExerciseItem(exercise, exercises)

    /** The items with [responseExercise]'s loads cloned into [previousExercise]. */
    fun loadExercise(responseExercise: WorkoutExerciseItem, previousExercise: WorkoutExerciseItem): List<WorkoutItem> =
        WorkoutItemEditor.cloneLoadsToExercise(previousExercise, responseExercise, exercises)

    /** The items with [previousExercise] (edited in its detail screen) in its place in [superSerie]. */
    fun loadSuperSerieExercise(superSerie: WorkoutSuperSerieItem, previousExercise: WorkoutExerciseItem): List<WorkoutItem> =
        WorkoutItemEditor.updateSuperSerieExercise(superSerie, previousExercise, exercises)

    /** [workoutList] with [superSerie]'s exercises, as they stand in it now, in its place. */
    fun loadSuperSerie(superSerie: WorkoutSuperSerieItem, workoutList: List<WorkoutItem>): List<WorkoutItem> =
        WorkoutItemEditor.replaceSuperSerieExercises(superSerie, superSerie.exercises, workoutList)

    /** The items with [responseExercise]'s loads cloned into [previousExercise] of [superSerie]. */
    fun loadSuperSerieExercise(
        responseExercise: WorkoutExerciseItem, superSerie: WorkoutSuperSerieItem,
        previousExercise: WorkoutExerciseItem
    ): List<WorkoutItem> =
        WorkoutItemEditor.cloneLoadsInSuperSerie(superSerie, previousExercise, responseExercise, exercises)

    // The editing steps the view model asks of its manager, applied to the view model's own items.

    private fun WorkoutItemEditor.addExerciseToSuperSerie(
        superSerie: WorkoutSuperSerieItem?, exercise: WorkoutExerciseItem
    ): List<WorkoutItem> =
        if (superSerie != null) {
            WorkoutItemEditor.replaceSuperSerieExercises(superSerie, superSerie.exercises + exercise, exercises)
        } else {
            WorkoutItemEditor.addExercise(exercise, exercises)
        }

    /** Without an exercise to clone into, the items stay as they are. */
    private fun WorkoutItemEditor.cloneExerciseLoads(
        superSerie: WorkoutSuperSerieItem?, exerciseItem: WorkoutExerciseItem?,
        exerciseToCloneLoads: WorkoutExerciseItem
    ): List<WorkoutItem> = when {
        exerciseItem == null -> exercises
        superSerie != null ->
            WorkoutItemEditor.cloneLoadsInSuperSerie(superSerie, exerciseItem, exerciseToCloneLoads, exercises)
        else -> WorkoutItemEditor.cloneLoadsToExercise(exerciseItem, exerciseToCloneLoads, exercises)
    }

    private fun WorkoutItemEditor.deleteExerciseFromSuperSerie(
        superSerie: WorkoutSuperSerieItem, exercise: WorkoutExerciseItem
    ): List<WorkoutItem> = WorkoutItemEditor.deleteExerciseFromSuperSerie(superSerie, exercise, exercises)

    private fun WorkoutItemEditor.replaceExercise(
        superSerie: WorkoutSuperSerieItem?, exercise: WorkoutExerciseItem?, newExercise: ExerciseBankItem
    ): List<WorkoutItem> = WorkoutItemEditor.addExerciseFromBank(superSerie, exercise, newExercise, exercises)

    /** The item at [order] takes the new state; the new items are published. */
    private fun WorkoutItemEditor.changeExerciseState(
        newState: StateExercise, order: Int, cancellationReason: CancellationReasonWorkout?
    ) {
        exercises = updateState(exercises, order, newState, cancellationReason)
        setLastInitializeWorkout()
    }

    /** The exercise of the super serie takes the new state; the new items are published. */
    private fun WorkoutItemEditor.changeExerciseStateSuperSerie(
        newState: StateExercise, superSerie: WorkoutSuperSerieItem, exercise: WorkoutExerciseItem,
        cancellationReason: CancellationReasonWorkout?
    ) {
        exercises = WorkoutItemEditor.editExerciseInSuperSerie(
            superSerie, exercise.copy(state = newState, cancellationReasonExercise = cancellationReason), exercises
        )
        setLastInitializeWorkout()
    }

    /** Every exercise of the super serie takes the new state; the new items are published. */
    private fun WorkoutItemEditor.changeSuperSerieState(
        superSerie: WorkoutSuperSerieItem, newState: StateExercise, cancellationReason: CancellationReasonWorkout?
    ) {
        exercises = WorkoutItemEditor.updateExerciseStates(exercises, listOf(superSerie), newState, cancellationReason)
        setLastInitializeWorkout()
    }

    /** The workout as edited is sent to the server; a refused save is published as an update error. */
    private suspend fun WorkoutItemEditor.saveWorkout() {
        val result = withContext(Dispatchers.IO) {
            workoutRepository.saveWorkoutDetails(workoutId, buildWorkoutDto())
        }
        if (result !is SuccessResult) {
            actionStateFlow.value = StateWorkoutIntegrationEvent(isWorkoutUpdatedError = true)
        }
    }

    /** The items without the one at [order] (the item whose delete was clicked). */
    private fun WorkoutItemEditor.loadWorkout(order: Int): List<WorkoutItem> =
        WorkoutItemEditor.removeItemsWithOrder(order, exercises)

    /** The editor keeps no active position of its own: the items as they stand are published again. */
    private fun WorkoutItemEditor.updateExercisesState(position: Int?) {
        setLastInitializeWorkout()
    }

    /**
     * The items with [exercise]'s loads (sent back by a machine) applied: cloned into the item that
     * holds the same exercise ([original], an exercise or a super serie), or, without one, the
     * exercise put in its own place.
     */
    private fun WorkoutItemEditor.updateExercise(original: WorkoutItem?, exercise: WorkoutExerciseItem): List<WorkoutItem> =
        when (original) {
            is WorkoutExerciseItem -> WorkoutItemEditor.cloneLoadsToExercise(original, exercise, exercises)
            is WorkoutSuperSerieItem -> original.exercises.firstOrNull { it.idExercise == exercise.idExercise }
                ?.let { WorkoutItemEditor.cloneLoadsInSuperSerie(original, it, exercise, exercises) } ?: exercises
            else -> WorkoutItemEditor.updateExerciseItem(exercise, exercises)
        }

    /** A confirmed dialog's action runs as it is. */
    private fun WorkoutItemEditor.continueAction(action: () -> Unit) {
        action()
    }

    /** The bulk action on the selected items ([FilterWorkoutListCoroutine]), off the main thread. */
    private suspend fun WorkoutItemEditor.actionMultipleItems(
        actionElement: ActionsInWorkout, message: String?, cancellationReason: CancellationReasonWorkout?
    ): List<WorkoutItem>? = withContext<List<WorkoutItem>>(Dispatchers.IO,
        FilterWorkoutListCoroutine(cancellationReason, actionElement, this@WorkoutEditorViewModel, message, null)
    )

    /** The first of the pictures picked for the workout (the photo picker) becomes its image. */
    fun onImagesPicked(uris: List<Uri>) {
        val uri = uris.firstOrNull() ?: return
        val header = headerState
        headerState = BasicDataWorkout(header.name, header.workoutId, header.description, uri.toString(), header.idStaff, header.isFavorite)
        setLastInitializeWorkout()
    }

    abstract fun refresh()
    abstract fun close()

    abstract fun release()
}
