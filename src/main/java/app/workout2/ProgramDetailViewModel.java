/*
 * Holds the screen state for one workout program and whether its start button shows. loadData
 * publishes a loading state carrying the current program and then launches ProgramLoadContinuation
 * in the view model scope. release publishes a non-loading state with the same program. Both read
 * the program field as it stands, which is null until assigned.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.program.ZenvoDex;

import app.workout3.WorkoutProgramsRepository;
import workout.resume.HasPreviousTrainingController;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProgramDetailViewModel extends SettingsViewModel {
    public final String programId;
    public final WorkoutProgramsRepository programsRepository;
    public final HasPreviousTrainingController hasPreviousTraining;
    public final MutableStateFlow uiState;
    /**
     * Seeded from the constructor flag z and kept separate from uiState.
     */
    public final MutableStateFlow showStartButton;
    public ZenvoDex program;

    public ProgramDetailViewModel(String str, boolean z, WorkoutProgramsRepository workoutProgramsRepository,
            HasPreviousTrainingController hasPreviousTrainingController,
            SettingsRepository settingsRepository) {
        super(settingsRepository);
        Intrinsics.checkNotNullParameter(str, "idProgram");
        Intrinsics.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");
        Intrinsics.checkNotNullParameter(hasPreviousTrainingController, "hasPreviousTrainingController");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.programId = str;
        this.programsRepository = workoutProgramsRepository;
        this.hasPreviousTraining = hasPreviousTrainingController;
        this.uiState = StateFlowKt
                .MutableStateFlow(new AssignProgramState(false, null, null, false, false, false, 63));
        this.showStartButton = StateFlowKt.MutableStateFlow(Boolean.valueOf(z));
    }

    @Override
    public final void loadData() {
        // The program is read before the launch, so the loading state shows whatever was loaded
        // last, or null on the first load.
        ZenvoDex zenvoDex = this.program;
        AssignProgramState programState = new AssignProgramState(true, zenvoDex, null, false, false, false, 60);
        uiState.setValue(programState);
        // The launch is in the view model scope, so the load is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramLoadContinuation(this));
    }

    @Override // app.workout2.SettingsViewModel
    public final void release() {
        // Unlike loadData, this launches nothing and only replaces the state.
        AssignProgramState programState = new AssignProgramState(false, this.program, null, false, false, false, 61);
        this.uiState.setValue(programState);
    }
}
