package app.workout.ui;

import workout.StateWorkoutIntegrationEvent;
import workout.WorkoutEditorViewModel;
import androidx.compose.runtime.State;

/**
 * Coroutine body that overwrites the editor's exercises with the list held in the current UI
 * state.
 */
public final class WorkoutListLoader extends fh.i_2 implements mh.e_2 {
    public final State $uiState;
    public final WorkoutEditorViewModel viewModel;

    public WorkoutListLoader(WorkoutEditorViewModel workoutEditorViewModel, State uiState, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.$uiState = uiState;
    }

    @Override
    public final dh.e_2 create(Object obj, dh.e_2 continuation) {
        return new WorkoutListLoader(this.viewModel, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance, so the captured state is read when the body runs.
        return ((WorkoutListLoader) create((velvevio.E_2) obj, (dh.e_2) continuation)).invokeSuspend(Zg.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        eh.a_2 coroutineSingletons = eh.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any work is done.
        O5.a_2.S1(obj);
        // The second argument is passed as false; the value is read at run time, not at launch.
        this.viewModel.overwriteExercises(((StateWorkoutIntegrationEvent) this.$uiState.getValue()).listToOverwrite, false);
        return Zg.A_2.a;
    }
}
