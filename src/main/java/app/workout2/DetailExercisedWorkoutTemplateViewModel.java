/*
 * View model for a workout template's detail screen. The constructor converts the given workout
 * DTO to UI data, then seeds an empty exercise list, a default filter state and a state flow. It
 * then launches LoadWorkoutDetailsAction in the view model's scope with this instance, so the
 * loading work reads and writes these fields after construction.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.WorkoutListWrapperKt;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.api2.SettingsRepository;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import workout.BasicDataWorkout;
import workout.editing.WorkoutItemEditor;

public final class DetailExercisedWorkoutTemplateViewModel extends ViewModel {
    public final WorkoutItemEditor manager;
    public final SettingsRepository settingsRepository;
    /**
     * Screen state flow; it starts with a WorkoutState built from two null arguments and mask 7.
     */
    public final MutableStateFlow uiState;
    public final WorkoutUiData workoutUiData;
    /**
     * Mutable field that starts as the shared empty list. Code that fills it must assign a new
     * list rather than add to this one, because EmptyList cannot be modified.
     */
    public List exercises;
    public BasicDataWorkout filterState;

    public DetailExercisedWorkoutTemplateViewModel(WorkoutDataDto workoutDataDto, SettingsRepository settingsRepository, WorkoutItemEditor workoutItemEditor) {
        // Each argument is checked for null first, so a missing dependency fails here before any
        // field is set or the load is started.
        Intrinsics.checkNotNullParameter(workoutDataDto, "workoutDto");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(workoutItemEditor, "manager");
        this.settingsRepository = settingsRepository;
        this.manager = workoutItemEditor;
        this.exercises = EmptyList.INSTANCE;
        this.filterState = new BasicDataWorkout(null, null, null, null, false, 63);
        this.workoutUiData = WorkoutListWrapperKt.toWorkoutUiData(workoutDataDto);
        this.uiState = StateFlowKt.MutableStateFlow(new WorkoutState(null, null, 7));
        // The launch comes last, so the coroutine, which receives this instance, finds every field
        // already assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadWorkoutDetailsAction(this, null));
    }
}
