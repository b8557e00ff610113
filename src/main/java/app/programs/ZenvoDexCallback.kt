/*
 * Builds the lifecycle, client-association and week-selection callbacks for the program detail
 * view model, running its suspend work in the view model's own coroutine scope.
 */
package app.programs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.workout2.AssignProgramState
import app.workout2.ProgramDetailViewModel
import app.workout2.ProgramDetailViewModelImpl
import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDexWeeks
import kotlinx.coroutines.launch

internal fun lifecycleEventCallback(viewModel: ProgramDetailViewModel): (Lifecycle.Event) -> Unit = { event ->
    if (event == Lifecycle.Event.ON_CREATE) {
        val impl = viewModel as ProgramDetailViewModelImpl
        val program = impl.program
        val uiState = impl.uiState
        // Without a cached program, show the loader and fetch it; otherwise publish the cached one
        if (program == null) {
            // The loading state is published before the fetch is launched, so the loader shows
            // while the coroutine runs.
            uiState.value = AssignProgramState(isLoading = true)
            impl.viewModelScope.launch { impl.fetchAndPublishProgram() }
        } else {
            uiState.value = AssignProgramState(program = impl.program)
        }
    }
}

/**
 * The flag is set at once so the toggle shows the new choice right away, and the update then runs
 * in the view model's scope.
 */
internal fun toggleAssociateClientCallback(viewModel: ProgramDetailViewModel): (Boolean) -> Unit = { isAssociated ->
    val impl = viewModel as ProgramDetailViewModelImpl
    impl.isAssociatedWithClient.value = isAssociated
    impl.viewModelScope.launch { impl.updateAssociateClient(isAssociated) }
}

internal fun programWeekCallback(viewModel: ProgramDetailViewModel): (ZenvoDexWeeks) -> Unit = { programWeek ->
    val impl = viewModel as ProgramDetailViewModelImpl
    val program = impl.program
    if (program != null) {
        // A week picked before any program is cached is dropped without launching anything.
        impl.viewModelScope.launch { impl.updateProgramWeek(program, programWeek) }
    }
}
