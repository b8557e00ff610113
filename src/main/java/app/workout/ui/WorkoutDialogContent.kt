/*
 * Builds the content of the workout actions dialog. It picks two button labels from whether mobile
 * actions are selected and works out whether the second action is enabled. It then passes these
 * values, a sheet launch action and a section content state object to the shared actions dialog.
 * The labels and the enabled check read MutableState and State values, so a change to the selected
 * actions or the screen state recomposes this lambda with new values.
 */
package app.workout.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.infotype.WorkoutListCallbacks
import app.ui.text.string
import workout.StateWorkoutUI
import workout.WorkoutEditorViewModel
import app.workout2.ActionsInWorkout
import workout.resume.ResumeViewModel
import kotlinx.coroutines.CoroutineScope

class WorkoutDialogContent(
    private val isReadOnly: Boolean,
    private val requiresFullDetails: Boolean,
    private val isMobileView: Boolean,
    private val startDate: Long,
    private val endDate: Long,
    private val workoutMobileItems: MutableState<ActionsInWorkout?>,
    private val state: State<StateWorkoutUI>,
    private val coroutineScope: CoroutineScope,
    private val showWorkoutRememberState: MutableState<Boolean>,
    private val viewModel: ModalBottomSheetState,
    private val navController: ResumeViewModel,
    private val workoutTab: WorkoutEditorViewModel,
    private val typeWorkoutMobile: MutableState<Boolean>,
    private val closeWorkouts: MutableState<Boolean>,
    private val title: String,
    private val isLoading: MutableState<Boolean>
) : Function2<Composer, Int, kotlin.Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skip check: when the change mask reports nothing changed and the composer can skip, the
        // previous dialog output is kept.
        if ((i and 11) != 2 || !composer.skipping) {

            // Both labels branch on the same null check of the selected actions, so they always
            // switch together.
            val addButtonText = if (workoutMobileItems.value != null) {
                string(composer, -1964124162, R.string.selectWorkoutEditBtText, composer, false)
            } else {
                string(composer, -1964011167, R.string.noWorkoutGuideDialogTitle, composer, false)
            }

            val removeButtonText = if (workoutMobileItems.value != null) {
                string(composer, -1963205539, R.string.editWorkoutMobile, composer, false)
            } else {
                // The nested read-only choice is wrapped in its own replaceable group, so its
                // string reads keep a stable position whichever branch runs.
                composer.startReplaceableGroup(-1963084484)
                val stringResource = if (isReadOnly) {
                    string(composer, -1963029676, R.string.addTab, composer, false)
                } else {
                    string(composer, -1962906668, R.string.addWorkoutTitle, composer, false)
                }
                composer.endReplaceableGroup()
                stringResource
            }

            // Selected mobile actions take precedence over the items of the screen state
            val mobileItems = workoutMobileItems.value?.items
            // Example: selected actions with an empty list give false even when state items exist.
            // With no selected actions, three state items, requiresFullDetails true and
            // isMobileView false, the result is also false.
            val isRemoveEnabled = if (mobileItems != null) {
                mobileItems.isNotEmpty() && isMobileView
            } else {
                state.value.items.isNotEmpty() && requiresFullDetails && isMobileView
            }

            val dialogModifier = Modifier.fillMaxWidth(1.0f)

            WorkoutListCallbacks.actionsDialog(
                dialogModifier,
                addButtonText,
                isMobileView,
                null,
                SheetLaunchAction(
                    coroutineScope, workoutMobileItems, showWorkoutRememberState, viewModel, 2
                ),
                removeButtonText,
                null,
                isRemoveEnabled,
                startDate,
                endDate,
                WorkoutSectionContentState(
                    isReadOnly,
                    navController,
                    workoutTab,
                    workoutMobileItems,
                    typeWorkoutMobile,
                    closeWorkouts,
                    title,
                    isLoading
                ),
                false,
                composer,
                6,
                0,
                2120
            )
        } else {
            // Reached only when skipping, so the dialog keeps its last composed output.
            composer.skipToGroupEnd()
        }
    }
}
