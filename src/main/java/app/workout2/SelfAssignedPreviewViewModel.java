/*
 * View model for previewing a self-assigned workout template, identified by workoutTemplateId. It
 * holds the settings and two repositories, and exposes uiStateFlow as a read-only view of uiState.
 * The constructor launches LoadingIndicatorEmitter, and reload launches AssignedWorkoutIdLambda.
 * Both run in viewModelScope, so they are cancelled when the view model is cleared.
 */
package app.workout2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.api2.SettingsRepository;
import app.repository2.WorkoutResumeLoader;
import app.workout3.WorkoutRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SelfAssignedPreviewViewModel extends ViewModel {
    public final SettingsRepository settings;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;
    public final String workoutTemplateId;
    public final WorkoutResumeLoader workoutResumeRepository;
    public final WorkoutRepository workoutRepository;
    /**
     * Not assigned in the constructor, so it stays null until other code sets it.
     */
    public String selectedId;

    /**
     * Every argument is null-checked first, so a null throws before any field is assigned or any
     * coroutine starts.
     */
    public SelfAssignedPreviewViewModel(SettingsRepository settingsRepository, String workoutTemplateId, WorkoutResumeLoader workoutResumeLoader, WorkoutRepository workoutRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settings");
        Intrinsics.checkNotNullParameter(workoutTemplateId, "workoutTemplateId");
        Intrinsics.checkNotNullParameter(workoutResumeLoader, "workoutResumeRepository");
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");
        this.settings = settingsRepository;
        this.workoutTemplateId = workoutTemplateId;
        this.workoutResumeRepository = workoutResumeLoader;
        this.workoutRepository = workoutRepository;
        // The starting state is in place before the launch at the end of the constructor, so the
        // started coroutine always finds uiState set.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(new DetailExercisedWorkoutTemplateUiState(31, null, false, false, false, false));
        this.uiState = mutableStateFlow;
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadingIndicatorEmitter(this));
    }

    public final void reload() {
        // Each call starts a new job and does not cancel earlier ones, so calls in quick
        // succession can run side by side.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AssignedWorkoutIdLambda(this, null));
    }
}
