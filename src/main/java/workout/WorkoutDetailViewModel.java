/*
 * Workout editor view model that starts loading its workout as soon as it is built, and whose
 * fetchWorkout launches RefreshStateCoroutine in the view model scope. Its initialize, refresh,
 * release and close hooks are empty.
 */
package workout;

import androidx.lifecycle.ViewModelKt;
import app.api2.SettingsRepository;
import app.bodyfat.ScreenComposables;
import app.navigation.continuation.WorkoutMachineRepository;
import app.workout3.WorkoutRepository;
import kotlin.coroutines.Continuation;
import workout.editing.WorkoutItemEditor;
import kotlin.Unit;

public final class WorkoutDetailViewModel extends WorkoutEditorViewModel {
    public WorkoutDetailViewModel(String str, boolean z10, SettingsRepository settingsRepository, WorkoutRepository workoutRepository, WorkoutItemEditor workoutItemEditor, WorkoutMachineRepository workoutMachineRepository) {
        super(str, z10, settingsRepository, workoutRepository, workoutItemEditor, workoutMachineRepository);
        // Like its siblings (WorkoutEditViewModel, WorkoutViewModelState), it loads the workout when built.
        initWorkout();
    }

    @Override
    public final Object fetchWorkout(Continuation continuation) {
        // Launches and returns Unit at once without waiting, so a caller of fetchWorkout never
        // suspends on the refresh. The continuation argument is not used.
        ScreenComposables.startCoroutine$default(ViewModelKt.getViewModelScope(this), null, null, new RefreshStateCoroutine(this, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void close() {
    }
}
