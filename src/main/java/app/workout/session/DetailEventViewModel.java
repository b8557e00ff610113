/*
 * Base view model for the detail screen of one event in a workout program. It keeps two
 * StateFlows: detailState for the shown data and eventState for loading and dialog flags. Public
 * actions only launch coroutine objects in viewModelScope and return at once, and those coroutines
 * write back into the flows. Subclasses supply loadProgram, emitDetail and createEventInProgram.
 * Data loading starts from the constructor.
 */
package app.workout.session;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;

import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.workout3.WorkoutProgramsRepository;

import kotlin.coroutines.Continuation;

import stateflow.MutableStateFlowFactory;

import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class DetailEventViewModel extends ViewModel {
    /**
     * Holds a DetailEventUiState; only setDetailUi replaces it in the code shown.
     */
    public final MutableStateFlow detailState;
    /**
     * Holds a DetailEventUiEvent; it is written by the cancel, complete, reset and show-dialog
     * coroutines.
     */
    public final MutableStateFlow eventState;

    public final SettingsRepository userPreferences;

    public final String eventId;

    public final WorkoutProgramsRepository programsRepository;

    /**
     * Last data passed to setDetailUi; ReloadEventCoroutine copies it with a new date.
     */
    public CalendarData2 detailUi;
    public WorkoutItemInProgram currentEvent;
    public final WorkoutItemInProgram program;
    /**
     * Handle of the latest job started by ReloadEventCoroutine, cancelled before a new one starts.
     */
    public Job reloadJob;

    public DetailEventViewModel(String eventId, WorkoutItemInProgram program, SettingsRepository userPreferences, WorkoutProgramsRepository programsRepository) {
        this.eventId = eventId;
        this.program = program;
        this.userPreferences = userPreferences;
        this.programsRepository = programsRepository;
        // Mask 3 gives loading false and data null. Mask 127 on the next event gives every flag
        // false.
        DetailEventUiState defaultUi = new DetailEventUiState(false, null, 3);
        this.detailState = StateFlowKt.MutableStateFlow(defaultUi);
        DetailEventUiEvent initialEvent = new DetailEventUiEvent(false, false, false, false, false, 127);
        this.eventState = StateFlowKt.MutableStateFlow(initialEvent);
        // Launched last, after both flows are assigned. Subclass fields are not yet initialised at
        // this point.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemJob(this, null));
    }

    public abstract Object loadProgram(Continuation completion);

    public final void refreshWithDetails(ProgramItemDetailsDto currentEventData) {
        Intrinsics.checkNotNullParameter(currentEventData, "currentEventData");
        // Returns immediately; SaveItemJob does the work in viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveItemJob(this, currentEventData, null));
    }

    public abstract void emitDetail(CalendarData2 detailUi);

    public final boolean usesImperialUnits() {
        // Any units text other than exactly "cm", including null, counts as imperial.
        return !Intrinsics.areEqual(userPreferences.getUnits().getCentimetersText(), "cm");
    }

    public final void cancelEvent(CancellationReasonWorkout cancellationReason) {
        Intrinsics.checkNotNullParameter(cancellationReason, "cancellationReason");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CancelEventCoroutine(this, cancellationReason, null));
    }

    public abstract WorkoutItemInProgram createEventInProgram();

    /**
     * detailUi is assigned before createEventInProgram runs, so an implementation that reads
     * detailUi sees the new value. The new state always has loading false (mask 1).
     */
    public final void setDetailUi(CalendarData2 detailUi) {
        this.detailUi = detailUi;
        this.currentEvent = createEventInProgram();
        DetailEventUiState detailState = new DetailEventUiState(false, this.detailUi, 1);
        this.detailState.setValue(detailState);
    }

    public final void dismissDialogs() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetDialogsCoroutine(this, null));
    }
}
