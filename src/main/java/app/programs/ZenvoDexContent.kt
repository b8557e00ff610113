/*
 * Wraps view model actions as no-argument callbacks: dispatching a program inside the view model's
 * scope, reloading the data and then the program, or loading the data alone.
 */
package app.programs

import androidx.lifecycle.viewModelScope
import app.workout2.ProgramDetailViewModel
import app.workout2.ProgramDetailViewModelImpl
import kotlinx.coroutines.launch

internal fun dispatchProgramCallback(viewModel: ProgramDetailViewModel): () -> Unit = {
    val impl = viewModel as ProgramDetailViewModelImpl
    impl.viewModelScope.launch { impl.dispatchProgram() }
}

internal fun reloadCallback(viewModel: ProgramDetailViewModel): () -> Unit = {
    viewModel.loadData()
    viewModel.loadProgram()
}

internal fun loadDataCallback(viewModel: ProgramDetailViewModel): () -> Unit = {
    viewModel.loadData()
}
