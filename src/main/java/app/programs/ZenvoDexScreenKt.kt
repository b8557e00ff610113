/*
 * Hosts the assigned program screen. A modal bottom sheet wraps the scaffold, and the warning and
 * error dialogs and a close check follow it, all driven by the collected uiState of the view
 * model. Koin supplies the view model, with idProgram as its parameter. The sheet and the scaffold
 * share one sheet state, hidden at start, and one coroutine scope, so the scaffold can open the
 * sheet that holds the save action. Lifecycle events go to the view model, and closeActivity runs
 * when the state asks to close or when the error dialog's primary button is pressed.
 */
package app.programs

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.dialog.DialogScreenConfig
import app.ui.alert.ResultDialog
import app.ui.dialog.ConfirmationDialog
import app.ui.lifecycle.OnLifecycleEvent
import app.zenvodex.AssignedZenvoDexViewModel
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import org.koin.androidx.compose.getViewModel
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ZenvoDexScreen(
    onBackPressed: () -> Unit,
    closeActivity: () -> Unit,
    onClickSaveProgram: () -> Unit,
    idProgram: String,
    onClickWorkout: (workoutId: String, idProgram: String, title: String) -> Unit,
    onClickEvent: (eventId: String) -> Unit,
    viewModel: AssignedZenvoDexViewModel = getViewModel(parameters = { parametersOf(idProgram) })
) {
    // collectAsState recomposes the screen on each new uiState, and the values below are read from
    // it on every composition.
    val uiState = viewModel.uiState.collectAsState()
    val colors = viewModel.colors
    val primaryColor = colors.primary()
    val secondaryColor = colors.secondary()
    // Starts Hidden, so the sheet appears only once something opens it through this shared state.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            SaveProgramSheet(coroutineScope, onClickSaveProgram, sheetState)
        },
        sheetState = sheetState
    ) {
        AssignedZenvoDexScaffold(
            onBackPressed,
            primaryColor,
            viewModel,
            uiState,
            onClickEvent,
            idProgram,
            onClickWorkout,
            secondaryColor,
            coroutineScope,
            sheetState
        )
    }

    val showWarningDialog = uiState.value.showWarningDialog
    val warningTitle = stringResource(2131953713)
    val warningMessage = stringResource(2131952884)
    val warningPrimaryText = stringResource(2131953300)
    val warningSecondaryText = stringResource(2131951795)
    val warningTertiaryText = stringResource(2131951739)
    ConfirmationDialog(
        showWarningDialog,
        DialogScreenConfig(
            title = warningTitle,
            message = warningMessage,
            primaryButtonText = warningPrimaryText,
            secondaryButtonText = warningSecondaryText,
            tertiaryButtonText = warningTertiaryText,
            onClickPrimary = { viewModel.onClickWarningAccept() },
            onClickSecondary = { viewModel.onClickWarningCancel() },
            cancelable = true,
            onDismiss = { viewModel.onDismissWarning() }
        ),
        LevelResultScreen.WARNING
    )

    // The primary button first clears the error through the view model and then closes the
    // activity.
    ResultDialog(
        uiState.value.showErrorDialog,
        DialogScreenConfig(
            title = stringResource(2131953217),
            message = stringResource(2131953527),
            primaryButtonText = stringResource(2131952260),
            secondaryButtonText = stringResource(2131951785),
            onClickPrimary = {
                viewModel.dismissErrorDialog(uiState.value)
                closeActivity()
            }
        ),
        LevelResultScreen.ERROR
    )

    // This check runs during composition, so closeActivity is called on every recomposition while
    // closeScreen stays true.
    if (uiState.value.closeScreen) {
        closeActivity()
    }

    // Every lifecycle event is forwarded, and the view model decides what each one does.
    OnLifecycleEvent { event -> viewModel.onLifecycleEvent(event) }
}
