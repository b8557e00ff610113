package app.zenvodex;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import app.bodyfat.ScreenComposables;
import app.coroutines.runs.CustomAppHelper;
import app.workout3.WorkoutProgramsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Exposes the calendar event edit state as a flow built from a mutable holder.
 */
public final class WorkoutProgramsViewModel extends ViewModel {

    public final WorkoutProgramsRepository workoutProgramsRepository;
    public final CustomAppHelper customAppRepository;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public WorkoutProgramsViewModel(WorkoutProgramsRepository workoutProgramsRepository,
                                    CustomAppHelper customAppRepository) {
        Intrinsics.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.workoutProgramsRepository = workoutProgramsRepository;
        this.customAppRepository = customAppRepository;

        // Mask 7 forces the defaults regardless of the arguments: not loading, no data, no error.
        CalendarProgramEventEditableUiState initialState = new CalendarProgramEventEditableUiState(false, null, false, 7);
        this.uiState = StateFlowKt.MutableStateFlow(initialState);
        // The flow wraps the same holder, so every update to uiState reaches its observers.
        this.uiStateFlow = new StateFlow(this.uiState);
    }
}
