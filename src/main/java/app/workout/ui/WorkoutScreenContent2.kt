/*
 * Composable body chosen by kind: it either builds the exercise detail screen from a
 * WorkoutExerciseViewModel or builds a top-bar scaffold with a detail body from WorkoutUiData. The
 * private primary constructor stores everything. The two public constructors fix kind to 0 or 1
 * and pack different argument types into the shared slots source, exerciseStateOrBack,
 * saveStateOrAction, launcherOrTitle and navigationCallback. invoke always forwards to Content,
 * which casts those slots back to the types its branch expects. Each branch assembles child
 * callbacks and composable lambdas before one final composable call.
 */
package app.workout.ui

import M.H2_2
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.workout.components.WorkoutComposables
import app.workout.detail.WorkoutDetailBody
import app.mytraining.ui.EditSerieConfig
import app.workout.messages.ExerciseMessageAction
import app.workout.navigation.NavigationCallback
import app.databinding.switchmaps.ScanOptionsConfigurer
import app.workout.nav.ExerciseDetailState
import app.workout2.ExerciseSaveState
import app.workout2.WorkoutExerciseViewModel
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.internal.composableLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Shared content lambda: kind 0 renders the exercise detail screen,
 * kind 1 renders the workout scaffold.
 */
class WorkoutScreenContent2 private constructor(
    val kind: Int,
    val source: Any?,
    val isEnabled: Boolean,
    val isExpanded: Boolean,
    val durationMillis: Long,
    val settings: RegionalConfigurationDataSettings,
    val showHeader: Boolean,
    val isEditMode: Boolean,
    val exerciseStateOrBack: Any?,
    val saveStateOrAction: Any?,
    val onEvent: Function1<*, *>,
    val launcherOrTitle: Any?,
    val isReadOnly: Boolean,
    val dialogState: MutableState<*>,
    val scope: CoroutineScope,
    val messageState: MutableState<*>,
    val snackbarHost: ModalBottomSheetState,
    val navigationCallback: Function<*>,
    val elapsedMillis: Long
) : Function2<Composer, Int, Unit> {

    /**
     * Kind-0 constructor: the view model goes into source, the exercise and save states into
     * exerciseStateOrBack and saveStateOrAction, the launcher into launcherOrTitle and onNavigate
     * into navigationCallback, and the kind-0 branch of Content reads them back from there.
     */
    constructor(
        viewModel: WorkoutExerciseViewModel,
        isEnabled: Boolean,
        isExpanded: Boolean,
        durationMillis: Long,
        settings: RegionalConfigurationDataSettings,
        showHeader: Boolean,
        isEditMode: Boolean,
        exerciseState: MutableState<*>,
        saveState: MutableState<*>,
        onEvent: Function1<*, *>,
        launcher: ManagedActivityResultLauncher,
        isReadOnly: Boolean,
        dialogState: MutableState<*>,
        scope: CoroutineScope,
        messageState: MutableState<*>,
        snackbarHost: ModalBottomSheetState,
        onNavigate: Function2<*, *, *>,
        elapsedMillis: Long
    ) : this(
        0,
        viewModel,
        isEnabled,
        isExpanded,
        durationMillis,
        settings,
        showHeader,
        isEditMode,
        exerciseState,
        saveState,
        onEvent,
        launcher,
        isReadOnly,
        dialogState,
        scope,
        messageState,
        snackbarHost,
        onNavigate,
        elapsedMillis
    )

    /**
     * Kind-1 constructor: data goes into source, onBack and onAction into the two
     * state-or-callback slots, title into launcherOrTitle and onResult into navigationCallback;
     * the argument order differs from the primary constructor, for example showHeader comes before
     * durationMillis here.
     */
    constructor(
        data: WorkoutUiData,
        isEnabled: Boolean,
        isExpanded: Boolean,
        showHeader: Boolean,
        durationMillis: Long,
        elapsedMillis: Long,
        onBack: Function0<*>,
        scope: CoroutineScope,
        dialogState: MutableState<*>,
        snackbarHost: ModalBottomSheetState,
        isEditMode: Boolean,
        onAction: Function0<*>,
        title: String,
        isReadOnly: Boolean,
        onEvent: Function1<*, *>,
        settings: RegionalConfigurationDataSettings,
        messageState: MutableState<*>,
        onResult: Function1<*, *>
    ) : this(
        1,
        data,
        isEnabled,
        isExpanded,
        durationMillis,
        settings,
        showHeader,
        isEditMode,
        onBack,
        onAction,
        onEvent,
        title,
        isReadOnly,
        dialogState,
        scope,
        messageState,
        snackbarHost,
        onResult,
        elapsedMillis
    )

    /**
     * Reads every slot into locals first and then branches; kind 0 takes the first branch, and
     * every other kind, 1 included, takes the scaffold branch.
     */
    fun Content(composer: Composer, changed: Int) {
        val kind = this.kind
        val callback = navigationCallback
        val extra = launcherOrTitle
        val secondary = saveStateOrAction
        val primary = exerciseStateOrBack
        val source = this.source
        when (kind) {
            0 -> {
                // With the change bits equal to 2 and the composer skipping, the previous output
                // is kept and nothing below runs; any other flag value forces a full rebuild.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val exerciseState = primary as State<*>
                // The screen counts as loading while either the detail state or the save state
                // reports isLoading; for example, detail loaded but save still running is still
                // loading.
                val loading = (exerciseState.value as ExerciseDetailState).isLoading ||
                    ((secondary as State<*>).value as ExerciseSaveState).isLoading
                val stateExercise = (exerciseState.value as ExerciseDetailState).exercise
                // A null exercise in the detail state falls back to the view model's
                // currentExercise, so item comes from the view model whenever the state holds
                // none.
                val item = stateExercise ?: (source as WorkoutExerciseViewModel).currentExercise
                val completed = (exerciseState.value as ExerciseDetailState).isCompleted
                val viewModel = source as WorkoutExerciseViewModel
                val firstHandler = WorkoutInputHandler(viewModel, 0)
                val secondHandler = WorkoutInputHandler(viewModel, 1)
                val onEvent = this.onEvent
                val eventInvoker = ActionCallbackInvoker(onEvent, viewModel, 0)
                val launcher = extra as ManagedActivityResultLauncher
                val scanConfigurer = ScanOptionsConfigurer(launcher, 1)
                val readOnly = isReadOnly
                val launchAction = LaunchAction(viewModel, readOnly, 0)
                val impl = composer as ComposerImpl
                // The replaceable group keyed 433134667 stores one EditSerieConfig per call site;
                // it is built only when the slot is empty, so later recompositions reuse the first
                // instance and the dialogState it captured.
                impl.startReplaceableGroup(433134667)
                var remembered = impl.rememberedValue()
                if (remembered === Composer.Empty) {
                    val dialogState = this.dialogState
                    remembered = EditSerieConfig(dialogState, 14)
                    impl.updateRememberedValue(remembered)
                }
                val editSerieConfig = remembered as Function1<*, *>
                impl.endReplaceableGroup()
                val scope = this.scope
                val messageState = this.messageState
                val snackbarHost = this.snackbarHost
                val messageAction = ExerciseMessageAction(viewModel, scope, messageState, snackbarHost, 25)
                val onNavigate = callback as Function2<*, *, *>
                val navigation = NavigationCallback(onNavigate, 24, viewModel)
                val enabled = isEnabled
                val footerOnEvent = this.onEvent
                val footerReadOnly = isReadOnly
                val header = showHeader
                val duration = durationMillis
                val elapsed = elapsedMillis
                // The footer is a composableLambda keyed 696470644 that captures the read-only,
                // header and enabled flags, both durations, the view model, the scope, the
                // exercise state, the message state and the sheet state.
                val footer = composableLambda(impl, 696470644, true, ExerciseFooterContent(
                        footerReadOnly,
                        header,
                        enabled,
                        duration,
                        elapsed,
                        viewModel,
                        scope,
                        exerciseState,
                        messageState,
                        snackbarHost,
                        footerOnEvent
                    ))
                // Combines the $stable markers of the two model classes, shifted left by 15 and
                // 18, into the first flags value passed to ExerciseDetailScreen.
                val flags = (RegionalConfigurationDataSettings.`$stable` shl 15) or
                    (WorkoutExerciseItem.`$stable` shl 18)
                // The detail screen receives null first, then the flags, the loading flag and item
                // already resolved to plain values, and all the callbacks built above; the footer
                // lambda comes just before the composer.
                WorkoutComposables.ExerciseDetailScreen(
                    null,
                    isEnabled,
                    isExpanded,
                    loading,
                    durationMillis,
                    settings,
                    item,
                    showHeader,
                    completed,
                    isEditMode,
                    firstHandler,
                    secondHandler,
                    eventInvoker,
                    scanConfigurer,
                    launchAction,
                    editSerieConfig,
                    messageAction,
                    navigation,
                    footer,
                    impl,
                    flags,
                    100859904,
                    1
                )
                return
            }
            else -> {
                // Same skip rule as the kind-0 branch: change bits equal to 2 while skipping end
                // the call early.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The casts below need the kind-1 layout: WorkoutUiData in source, a Function0 in
                // exerciseStateOrBack and in saveStateOrAction, a String in launcherOrTitle and a
                // Function1 in navigationCallback; any other type throws ClassCastException.
                val data = source as WorkoutUiData
                val onBack = primary as Function0<*>
                val dialogState = this.dialogState
                val snackbarHost = this.snackbarHost
                val enabled = isEnabled
                val expanded = isExpanded
                val header = showHeader
                val duration = durationMillis
                val elapsed = elapsedMillis
                val scope = this.scope
                // The top bar receives onBack, the dialog state and the sheet state, and the body
                // below receives the same dialogState and snackbarHost again, so both parts work
                // on shared state objects.
                val topBar = composableLambda(composer, -1626723897, true, WorkoutTopBarContent(data, enabled, expanded, header, duration, elapsed, onBack, scope, dialogState, snackbarHost))
                val onAction = secondary as Function0<*>
                val title = extra as String
                val onResult = callback as Function1<*, *>
                val messageState = this.messageState
                val bodyScope = this.scope
                val editMode = isEditMode
                val bodyDuration = durationMillis
                val bodyEnabled = isEnabled
                val bodyExpanded = isExpanded
                val readOnly = isReadOnly
                val onEvent = this.onEvent
                val settings = this.settings
                val bodyDialogState = this.dialogState
                val bodySnackbarHost = this.snackbarHost
                // H2_2.b gets the top bar as its fourth argument and the WorkoutDetailBody lambda,
                // keyed -201124417, as its eighteenth; nulls, zeros and false fill the other
                // slots.
                H2_2.b(
                    null, null, null, topBar, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    composableLambda(composer, -201124417, true, WorkoutDetailBody(
                            editMode,
                            data,
                            onAction,
                            bodyDuration,
                            title,
                            bodyEnabled,
                            bodyExpanded,
                            readOnly,
                            onEvent,
                            settings,
                            messageState,
                            bodyScope,
                            bodyDialogState,
                            bodySnackbarHost,
                            onResult
                        )),
                    composer, 3072, 12582912, 131063
                )
                return
            }
        }
    }

    /**
     * Both branches call Content with the same arguments, so kind only matters inside Content.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> Content(composer, changed)
            else -> Content(composer, changed)
        }
    }
}
