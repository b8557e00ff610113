/*
 * Holds the state for editing a calendar event and loads one program item into it on request.
 * uiStateFlow is a read-only view of uiState. loadDetailCalendarProgram builds a
 * LoadItemDetailsJob from the view model and its arguments, then runs the job in the view model
 * scope.
 */
package app.zenvodex;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import app.bodyfat.ScreenComposables;
import app.coroutines.runs.CustomAppHelper;
import app.workout3.WorkoutProgramsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WorkoutProgramsViewModel extends ViewModel {

    public final WorkoutProgramsRepository workoutProgramsRepository;
    public final CustomAppHelper customAppRepository;
    /**
     * uiStateFlow wraps this same flow, so every value set here shows up there.
     */
    public final MutableStateFlow uiState;
    public final StateFlow uiStateFlow;

    public WorkoutProgramsViewModel(WorkoutProgramsRepository workoutProgramsRepository,
                                    CustomAppHelper customAppRepository) {
        Intrinsics.checkNotNullParameter(workoutProgramsRepository, "workoutProgramsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.workoutProgramsRepository = workoutProgramsRepository;
        this.customAppRepository = customAppRepository;

        // Mask 7 forces every field to its default: loading false, no item, no error.
        CalendarProgramEventEditableUiState initialState = new CalendarProgramEventEditableUiState(false, null, false, 7);
        this.uiState = StateFlowKt.MutableStateFlow(initialState);
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
    }

    /**
     * Loads the program item a calendar event shows into uiState (LoadItemDetailsJob): the
     * program's id, the item's id and the event's detail type, as CalendarEditableEventData holds
     * them.
     */
    public final void loadDetailCalendarProgram(String programId, String trainingDetailId, int detailType) {
        // Both ids are null-checked before the job is built; detailType is a primitive and needs
        // no check.
        Intrinsics.checkNotNullParameter(programId, "programId");
        Intrinsics.checkNotNullParameter(trainingDetailId, "trainingDetailId");
        LoadItemDetailsJob job = new LoadItemDetailsJob(this, programId, trainingDetailId, detailType);
        // The launched block ignores its scope argument and passes only the continuation to the
        // job, which is cancelled along with the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.invoke(continuation));
    }
}
