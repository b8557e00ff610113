/*
 * Builds the assigned program screen's body from the current AssignedZenvoDexUiState and hands it
 * to ZenvoDexScreen. Each run reads the loading flag and the program from the state, and the time
 * zone and user date from the view model's session repository. It also creates new handlers for
 * week selection, workout clicks and workout actions. The bottom sheet content is wrapped with
 * composableLambda under a fixed key so that it keeps its identity across recompositions.
 */
package app.programs

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.handlers.ProgramWorkoutClickHandler
import app.sheets.SheetContentLambda
import app.programs.ZenvoDexScreen
import app.zenvodex.AssignedZenvoDexUiState
import app.zenvodex.ProgramEventValidationViewModel
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.internal.composableLambda

class ProgramScreenContent(
    private val onBack: () -> Unit,
    private val primaryColor: Long,
    private val viewModel: ProgramEventValidationViewModel,
    uiState: MutableState<*>,
    private val onOpenWorkout: (Any?) -> Unit,
    private val title: String?,
    private val onWorkoutAction: (WorkoutItemInProgram.WorkoutInProgram, Boolean?, Boolean) -> Unit,
    private val secondaryColor: Long,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : (Composer, Int) -> Unit {
    private val uiState: State<*> = uiState

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The handlers get the State itself, not its value, so they read whichever state is
            // current when they fire.
            val state = uiState
            val isLoading = (state.value as AssignedZenvoDexUiState).isLoading
            val program = (state.value as AssignedZenvoDexUiState).program
            // These repository values are fetched during composition, on every run of the body
            // rather than once.
            val timeZoneData = viewModel.sessionRepository.getTimeZoneData()
            val date = viewModel.sessionRepository.getUserData().date
            val onWeekSelected = WeekSelectedHandler(viewModel, 0)
            val onWorkoutClick = ProgramWorkoutClickHandler(onOpenWorkout, viewModel, title, state)
            val onWorkoutInProgram = WorkoutInProgressHandler(onWorkoutAction, viewModel, state)
            val sheetContent = composableLambda(composer, 110810232, true, SheetContentLambda(primaryColor, secondaryColor, scope, sheetState, viewModel, 10))
            // Stability bits go into the parameter-flag slots: ZenvoDex shifted by 6,
            // TimeZoneData by 24, and 0x1b0000 for the fixed slots between them.
            val flags = (ZenvoDex.`$stable` shl 6) or 0x1b0000 or (TimeZoneData.`$stable` shl 24)
            // Example: with both stability values 0, flags equals 0x1b0000; with both 1, it also
            // holds 0x40 and 0x1000000.
            ZenvoDexScreen(
                null, isLoading, program, onBack, null, false, false, primaryColor, timeZoneData, date,
                onWeekSelected, onWorkoutClick, onWorkoutInProgram, sheetContent, composer, flags, 3072, 17
            )
        }
    }
}
