/*
 * Composes the workout section screen, choosing one of three branches from several states. When
 * the screen state is finished, it only calls onSelectionChanged(true). When nothing is loading
 * and edit mode is off, it gathers settings, items and callbacks and hands them, with a nested
 * WorkoutDialogContent lambda, to the section screen composable; otherwise it lays out a full-size
 * box with a centered loader. Callbacks tied to changing inputs are cached in remembered slots
 * keyed on those inputs, and the rest are rebuilt on each composition. The MutableState objects
 * passed down are shared, so a write from either side is seen by both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import app.lambdas.StateCallbackLambda
import app.lambdas.action.ActionStateLambda
import app.lambdas.editor.EditorActionLambda
import app.lambdas.sheet.SheetScopeAction
import app.lambdas.state.StatePairLambda
import app.core.ComposeHelpers
import app.ui.layout.BoxPolicies
import app.ui.layout.RememberHelpers
import app.ui.loading.LoadingViews
import app.ui.runtime.ComposableLambdas
import workout.resume.DialogState
import workout.StateWorkoutUI
import workout.WorkoutEditorViewModel
import app.workout2.ActionsInWorkout
import app.workout.resume.ResumeState
import workout.resume.ResumeViewModel
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Updater

class WorkoutSectionContent(
    private val onSelectionChanged: (Boolean) -> kotlin.Unit,
    private val centerDataSource: WorkoutEditorViewModel,
    private val workoutId: Long,
    private val title: String,
    private val itemsProvider: Function3<Any?, Any?, Any?, kotlin.Unit>,
    private val onItemClick: () -> kotlin.Unit,
    private val uiState: MutableState<StateWorkoutUI>,
    private val dialogState: MutableState<DialogState>,
    private val listState: MutableState<ResumeState>,
    private val itemsState: MutableState<ActionsInWorkout?>,
    private val coroutineScope: CoroutineScope,
    private val editingState: MutableState<Boolean>,
    private val repository: ModalBottomSheetState,
    private val isLoading: Boolean,
    private val isEmpty: Boolean,
    private val hasPermission: Boolean,
    private val startTime: Long,
    private val navigator: ResumeViewModel,
    private val titleState: MutableState<Boolean>,
    private val closeWorkouts: MutableState<Boolean>,
    private val subtitle: String,
    private val footerState: MutableState<Boolean>,
    private val saveState: MutableState<Boolean>,
    private val deleteState: MutableState<Boolean>,
    private val removeState: MutableState<Boolean>
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The whole body is skipped when the change mask reports no change and the composer can
        // skip.
        if ((i and 11) != 2 || !composer.skipping) {
            // Finished takes precedence over the loading checks. The empty replaceable group marks
            // this branch, so switching branches replaces its slots instead of reusing them.
            // onSelectionChanged(true) runs again on each recomposition while isFinished stays
            // true.
            if (uiState.value.isFinished) {
                composer.startReplaceableGroup(2063778006)
                composer.endReplaceableGroup()
                onSelectionChanged(true)
            } else if (!uiState.value.isLoading && !dialogState.value.editMode && !listState.value.isLoading) {
                composer.startReplaceableGroup(2064653756)
                // Settings and center data are fetched from the repository on each composition of
                // this branch.
                val settings = centerDataSource.repository.getSettings()
                val hasIntegration = dialogState.value.hasIntegration
                val activeWorkoutIntegration =
                    centerDataSource.repository.getCenterData().centerPermission.isActiveWorkoutIntegration
                val isFiltered = uiState.value.isFiltered
                val message = com.bumptech.glide.d_2.C0(2131953743, composer)
                val items = uiState.value.items
                val isEditable = uiState.value.isEditable
                val selectedActions = itemsState.value
                val filter = uiState.value.filter

                composer.startReplaceableGroup(66601064)
                // Rebuilt on first composition or when onSelectionChanged changes identity, so the
                // back callback always targets the current listener.
                val selectionChanged = composer.changed(onSelectionChanged)
                var backAction = composer.rememberedValue()
                if (selectionChanged || backAction == Composer.Empty) {
                    backAction = StateCallbackLambda(16, itemsState, onSelectionChanged)
                    composer.updateRememberedValue(backAction)
                }
                val onBack = backAction as () -> kotlin.Unit
                composer.endReplaceableGroup()

                // Not remembered, so a new sheet action instance is created on every composition
                // of this branch.
                val sheetAction = SheetScopeAction(coroutineScope, editingState, repository, 3)

                composer.startReplaceableGroup(66645800)
                val rememberedSetter = composer.rememberedValue()
                // A value already in the slot is reused as is; otherwise RememberHelpers supplies
                // the setter for itemsState.
                val onItemsChanged = (if (rememberedSetter == Composer.Empty) {
                    RememberHelpers.rememberItemsSetter(itemsState, 15, composer)
                } else {
                    rememberedSetter
                }) as (Any?) -> kotlin.Unit
                composer.endReplaceableGroup()

                // Arguments are passed by position. isLoading, isEmpty and hasPermission fill
                // WorkoutDialogContent's isReadOnly, requiresFullDetails and isMobileView, and
                // workoutId and startTime become its start and end dates. editingState becomes its
                // showWorkoutRememberState, titleState its typeWorkoutMobile, subtitle its title
                // and footerState its isLoading.
                val content = ComposableLambdas.composableLambda(
                    -1985016376,
                    WorkoutDialogContent(
                        isLoading, isEmpty, hasPermission, workoutId, startTime, itemsState, uiState,
                        coroutineScope, editingState, repository, navigator, centerDataSource,
                        titleState, closeWorkouts, subtitle, footerState
                    ),
                    composer
                )

                composer.startReplaceableGroup(66849051)
                var stateAction = composer.rememberedValue()
                // Keyed on nothing, so the pair callback is built once and keeps the saveState and
                // deleteState objects it first captured.
                if (stateAction == Composer.Empty) {
                    stateAction = StatePairLambda(saveState, deleteState, 10)
                    composer.updateRememberedValue(stateAction)
                }
                val onStateChanged = stateAction as (Any?) -> kotlin.Unit
                composer.endReplaceableGroup()

                // Both editor callbacks are rebuilt on each composition around the same
                // centerDataSource.
                val editorAction = EditorActionLambda(27, centerDataSource)
                val itemAction = EditorItemAction(centerDataSource, 5)

                composer.startReplaceableGroup(66614859)
                // Like the back callback, this one is recreated when onItemClick changes, so
                // dismissal runs the current click handler with removeState.
                val itemClickChanged = composer.changed(onItemClick)
                var dismissAction = composer.rememberedValue()
                if (itemClickChanged || dismissAction == Composer.Empty) {
                    dismissAction = ActionStateLambda(onItemClick, removeState, 13)
                    composer.updateRememberedValue(dismissAction)
                }
                val onDismiss = dismissAction as () -> kotlin.Unit
                composer.endReplaceableGroup()

                // Shifts the settings type's stability flag left by six bits into the change mask
                // passed with the call.
                val changed = RegionalConfigurationDataSettings.`$stable` shl 6
                com.bumptech.glide.c_2.c(
                    workoutId, title, settings, onBack, message, null, isEditable, hasIntegration,
                    activeWorkoutIntegration, isFiltered, items, true, sheetAction, selectedActions,
                    onItemsChanged, content, itemsProvider, filter, onStateChanged, editorAction,
                    itemAction, onDismiss, composer, changed, 117665848, 0, 32
                )
                // Closes the group opened for this branch; start and end calls must pair or the
                // slot table falls out of step.
                composer.endReplaceableGroup()
            } else {
                // Full screen loader while any of the states is still loading
                composer.startReplaceableGroup(2063951823)
                // The background color is looked up from a resource through the composer, and the
                // full size lets the loader cover the whole section.
                val modifier = Modifier.fillMaxSize()
                    .background(kotlin.jvm.internal.k_2.j(2131100406, composer), RectangleShape)
                // The box measures its children from the top start; the loader sets its own
                // centered alignment below.
                val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    error("Invalid applier")
                }
                // This call and endNode below must pair. A new layout node is created only while
                // inserting; otherwise the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy and composition locals are written on each pass, but
                // Updater.set only applies a value when inserting or when it differs.
                Updater<Nothing>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<Nothing>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                // Center alignment comes from the box scope and places the loader in the middle of
                // the full-size background.
                LoadingViews.loader(
                    with(androidx.compose.foundation.layout.b_2.a) { Modifier.align(Alignment.Center) },
                    workoutId,
                    composer,
                    0,
                    0
                )
                composer.endNode()
                composer.endReplaceableGroup()
            }
        } else {
            // A skipped composition keeps the last output of whichever branch ran.
            composer.skipToGroupEnd()
        }
    }
}
