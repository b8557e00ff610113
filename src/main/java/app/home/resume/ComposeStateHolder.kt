package app.home.resume

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.SettingsRepository
import app.repository2.WorkoutResumeLoader
import com.zalnerix.common.entities.api.home.ProgramResumeData
import com.zalnerix.common.entities.api.home.WorkoutResumeData
import com.zalnerix.common.entities.api.home.WorkoutV2ResumeData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The member's training in progress: the workout, else the v2 workout, else the program, loaded in
 * that order (WorkoutResumeHandler) and sent to [events] as one [HomeEvent].
 */
class ComposeStateHolder(
    loader: WorkoutResumeLoader,
    val settings: SettingsRepository,
) : ViewModel() {

    val resumeLoader: WorkoutResumeLoader = loader

    /** Only the latest outcome is kept for the screen that collects it. */
    val events = Channel<HomeEvent>(Channel.CONFLATED)

    /** Starts the resume chain again. */
    fun refresh() {
        viewModelScope.launch { WorkoutResumeHandler() }
    }
}

/** The outcome of the resume chain. */
sealed class HomeEvent {
    class WorkoutResumeLoaded(val data: WorkoutResumeData) : HomeEvent()
    class WorkoutV2ResumeLoaded(val data: WorkoutV2ResumeData) : HomeEvent()
    class ProgramResumeLoaded(val data: ProgramResumeData) : HomeEvent()
    object ResumeError : HomeEvent()
}
