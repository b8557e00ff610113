/*
 * Holds the workout being created as a list of items plus a name, and exposes two state flows:
 * uiState for the editor and screenState for QR-machine and sync results. Edits arrive through
 * onEvent and helper coroutines started on viewModelScope. These replace workoutItems and call
 * saveWorkout, which stores the list as JSON under createWorkoutDataKey and publishes it.
 * linkExerciseItems merges exercise loads sent from outside into matching items. buildTitle and
 * reset give a new workout a dated name and an empty list.
 */
package app.workout2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.bodyfat.startCoroutine
import app.navigation.continuation.WorkoutMachineRepository
import app.notification2.DateLocaleUtils
import app.result.SuccessResult
import app.session.WorkoutEvent
import app.workout3.WorkoutRepository
import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.toWorkoutData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import workout.editing.WorkoutItemEditor
import workout.editing.WorkoutSaveableManager
import workout.events.ElementsList
import workout.events.ExerciseAndSuperSerie
import workout.events.ExerciseClick
import workout.events.SeriesType
import workout.events.SuperSerieOnly
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.withContext

class WorkoutViewModel(
    val baseName: String,
    val settingsRepository: SettingsRepository,
    val workoutRepository: WorkoutRepository,
    @JvmField
    val manager: WorkoutItemEditor,
    val workoutSaveableManager: WorkoutSaveableManager,
    val machinesRepository: WorkoutMachineRepository
) : ViewModel() {

    /**
     * The current items. Code here and in the helper coroutines assigns a new list rather than
     * editing this one in place, and observers only see a change once saveWorkout or emitState
     * runs.
     */
    @JvmField
    var workoutItems: List<WorkoutItem> = emptyList()
    /**
     * Starts empty; reset fills it with the dated name from buildTitle.
     */
    var workoutName: String = ""
    /**
     * Helper classes such as MapWorkoutDtoToUi write here directly; views read uiState, its
     * read-only view.
     */
    val mutableUiState: MutableStateFlow<CreateWorkoutState> = MutableStateFlow(value = CreateWorkoutState())
    val uiState: StateFlow<CreateWorkoutState> = mutableUiState.asStateFlow()
    /**
     * Results of QR reads and data syncs. Each update here builds a whole new state with a single
     * flag set, so any earlier flag is dropped.
     */
    @JvmField
    val mutableScreenState: MutableStateFlow<WorkoutIntegrationState> = MutableStateFlow(value = WorkoutIntegrationState())
    val screenState: StateFlow<WorkoutIntegrationState> = mutableScreenState.asStateFlow()

    fun loadWorkouts() {
        viewModelScope.startCoroutine(
            ResetMyTrainingLambda(this@WorkoutViewModel)
        )
    }

    /**
     * A null machine means the QR code could not be read, and only showReadQRError is set.
     * Otherwise MachineRequestContinuation is built on the IO dispatcher. A SuccessResult from
     * that step shows showReadQRSuccess, and any other value shows responseError.
     */
    suspend fun handleQrMachine(machine: QRMachineRequest?) {
        if (machine == null) {
            mutableScreenState.value = WorkoutIntegrationState(
                showReadQRError = true
            )
        } else {
            when (val d = withContext(Dispatchers.IO) {
                MachineRequestContinuation(this@WorkoutViewModel, machine)
            }) {
                is SuccessResult<*> -> {
                    mutableScreenState.value = WorkoutIntegrationState(
                        showReadQRSuccess = true
                    )
                }

                else -> {
                    mutableScreenState.value = WorkoutIntegrationState(
                        responseError = true
                    )
                }
            }
        }
    }

    /**
     * For each external exercise in turn, finds a matching internal item: a plain exercise with
     * the same idExercise, or a super-serie that contains one. It then rebuilds workoutItems. The
     * found item only decides whether anything changes and how getExerciseItem branches, while
     * every exercise with that idExercise, plain or inside a super-serie, takes the external
     * series. showSyncDataSuccess is set after the loop, even when nothing matched or the input
     * was empty.
     */
    suspend fun linkExerciseItems(externalItems: List<WorkoutExerciseItem>, justWithoutSyncData: Boolean) {
        externalItems.forEach { externalItem ->
            // Prefer a matching item that is not linked to any platform yet, else the first match
            val internalItemWithWeight = if (justWithoutSyncData) {
                workoutItems
                    .filter {
                        (it is WorkoutExerciseItem && it.idExercise == externalItem.idExercise)
                                || (it is WorkoutSuperSerieItem && it.exercises
                            .any { exercise -> exercise.idExercise == externalItem.idExercise })
                    }
                    .let { filteredItems ->
                        val itemWithoutWorkoutPlatform = filteredItems
                            .find {
                                (it is WorkoutExerciseItem && it.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION) ||
                                        (it is WorkoutSuperSerieItem && it.exercises.any { exercise -> exercise.idExercise == externalItem.idExercise && exercise.idWorkoutPlatform == WorkoutPlatformType.N0T_INTEGRATION })
                            }

                        // Example: if a super-serie holds a linked exercise 7 and a later plain
                        // exercise 7 has N0T_INTEGRATION, the plain exercise is chosen; if both
                        // are linked, the earlier item wins.
                        itemWithoutWorkoutPlatform ?: filteredItems.firstOrNull()
                    }
            } else {
                workoutItems.firstOrNull {
                    (it is WorkoutExerciseItem && it.idExercise == externalItem.idExercise)
                            || (it is WorkoutSuperSerieItem && it.exercises
                        .any { exercise -> exercise.idExercise == externalItem.idExercise })
                }
            }

            // Each pass maps the list left by the previous external item, so a later external item
            // with the same idExercise and non-empty series overwrites the earlier one's series.
            workoutItems = withContext(Dispatchers.IO) {
                workoutItems.map { internalItem ->
                    when(internalItem) {
                        is WorkoutExerciseItem -> {
                            if (internalItemWithWeight != null) {
                                getExerciseItem(
                                    externalItem = externalItem,
                                    internalItem = internalItem,
                                    internalItemWithWeight = internalItemWithWeight
                                )
                            } else {
                                internalItem
                            }
                        }
                        is WorkoutSuperSerieItem -> {
                            if (internalItemWithWeight != null) {
                                // A fresh ArrayList is built for the exercises; exercises with a
                                // different id come back unchanged from getExerciseItem.
                                internalItem.copy(
                                    exercises = ArrayList(internalItem.exercises.map { internalExercise ->
                                        getExerciseItem(
                                            externalItem = externalItem,
                                            internalItem = internalExercise,
                                            internalItemWithWeight = internalItemWithWeight
                                        )
                                    })
                                )
                            } else {
                                internalItem
                            }
                        }
                        else -> internalItem
                    } as WorkoutItem
                }
            }
        }
        mutableScreenState.value = WorkoutIntegrationState(
            showSyncDataSuccess = true
        )
    }

    /**
     * Returns internalItem unchanged unless its idExercise equals the external one. Example:
     * internal series [a, b] with external series [c] gives [c], while an empty external series
     * keeps [a, b].
     */
    private fun getExerciseItem(
        externalItem: WorkoutExerciseItem,
        internalItem: WorkoutExerciseItem,
        internalItemWithWeight: WorkoutItem
    ): WorkoutExerciseItem {
        return if (internalItem.idExercise == externalItem.idExercise) {
            // The copy keeps the internal platform id and takes the loads (series) the machine sent
            // with the external item.
            when (internalItemWithWeight) {
                is WorkoutExerciseItem -> {
                    internalItem.copy(
                        series = if (externalItem.series.isNotEmpty()) {
                            externalItem.series
                        } else {
                            internalItem.series
                        },
                        idWorkoutPlatform = internalItem.idWorkoutPlatform
                    )
                }

                is WorkoutSuperSerieItem -> {
                    // Inside a super-serie an external item without series keeps the existing
                    // series.
                    internalItem.copy(
                        series = if (externalItem.series.isNotEmpty()) {
                            externalItem.series
                        } else {
                            internalItem.series
                        },
                        idWorkoutPlatform = internalItem.idWorkoutPlatform
                    )
                }
                // A block or any other kind of item gives no weight rule: the exercise stays as it is.
                else -> internalItem
            }
        } else internalItem
    }

    /**
     * Builds a name made of baseName, " - ", the date in the user's regional date pattern and the
     * HH:mm time. The current instant is first written as a UTC timestamp, and the formatter is
     * set to UTC so the literal 'Z' matches. DateLocaleUtils.formatWithZone then renders that
     * timestamp in the time zone from settings.
     */
    fun buildTitle(): String {
        val dateInput = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        val formatter = SimpleDateFormat(dateInput, Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val currentDate = formatter.format(Date())
        val patternName = baseName + " - %s %s"
        val timeZoneId = settingsRepository.getTimeZone().getTimeZoneByIana()

        val dateInEditor = DateLocaleUtils.formatWithZone(
            currentDate,
            settingsRepository.getRegionalConfiguration().date,
            timeZoneId
        )
        val hoursInEditor = DateLocaleUtils.formatWithZone(
            currentDate,
            "HH:mm",
            timeZoneId
        )
        return String.format(patternName, dateInEditor, hoursInEditor)
    }

    /**
     * Persists the draft and publishes it. The name and a copy of workoutItems go through
     * toWorkoutData and Gson into JSON stored under createWorkoutDataKey, with isFavorite always
     * false. uiState is then replaced, carrying the flags passed in.
     */
    suspend fun saveWorkout(isSaved: Boolean, goToReorderSuperSerieView: Boolean) {
        val dataToSave = WorkoutUiData(
            name = workoutName,
            isFavorite = false,
            details = ArrayList(workoutItems)
        )
        val json = Gson().toJson(dataToSave.toWorkoutData())
        workoutSaveableManager.workoutPrefs.apply {
            preferences.edit().putString(createWorkoutDataKey, json).apply()
        }
        mutableUiState.value = CreateWorkoutState(
            isSaved = isSaved,
            name = workoutName,
            workoutItems = workoutItems,
            goToReorderSuperSerieView = goToReorderSuperSerieView
        )
    }

    /**
     * Starts a new workout: a fresh dated title, empty items, and null written over the stored
     * JSON. uiState is not updated here, so emitState or saveWorkout must follow before observers
     * see the reset.
     */
    fun reset() {
        workoutName = buildTitle()
        workoutItems = emptyList()
        workoutSaveableManager.workoutPrefs.apply {
            preferences.edit().putString(createWorkoutDataKey, null).apply()
        }
    }

    /**
     * Publishes the current name and items with every other CreateWorkoutState field at its
     * default, without writing to storage.
     */
    fun emitState() {
        mutableUiState.value = CreateWorkoutState(
            name = workoutName,
            workoutItems = workoutItems
        )
    }

    /**
     * A click on an exercise or on a lone super-serie both move to that item's order. Pairing an
     * exercise with a super-serie starts BuildSuperSerieCoroutine. A list of elements is removed
     * through WorkoutListLoader with DELETE_MULTIPLE.
     */
    fun onEvent(event: WorkoutEvent) {
        when (event) {
            is ExerciseClick -> {
                moveToOrder(event.exercise.order)
            }

            is ExerciseAndSuperSerie -> {
                viewModelScope.startCoroutine(
                    BuildSuperSerieCoroutine(
                        this@WorkoutViewModel,
                        event.superSerie,
                        event.exercise
                    )
                )
            }

            is ElementsList -> {
                viewModelScope.startCoroutine(
                    WorkoutListLoader(
                        ActionsInWorkout(
                            SeriesType.DELETE_MULTIPLE,
                            event.elements
                        ),
                        this@WorkoutViewModel,
                    )
                )
            }

            is SuperSerieOnly -> {
                moveToOrder(event.superSerie.order)
            }
        }
    }

    fun loadZenvoDex() {
        viewModelScope.startCoroutine(
            EmitFilterStateLambda(this@WorkoutViewModel)
        )
    }

    fun moveToOrder(order: Int) {
        viewModelScope.startCoroutine(
            ListFetchCoroutine(this@WorkoutViewModel, order)
        )
    }

    /** The picture picked for the new workout (the photo picker's first), kept for its image. */
    var workoutImage: android.net.Uri? = null

    /**
     * An empty pick keeps the previous image; otherwise only the first URI is kept.
     */
    fun onImagesPicked(uris: List<android.net.Uri>) {
        workoutImage = uris.firstOrNull() ?: workoutImage
    }
}
