package app.workout.ui;

import app.session.SessionEvent;
import workout.StateWorkoutIntegrationEvent;
import workout.WorkoutEditorViewModel;
import androidx.compose.runtime.State;

/**
 * Same sequence as RefreshWorkoutDetailsJob: an optional delete event, then a save.
 */
public final class RefreshWorkoutBaseJob extends fh.i_2 implements mh.e_2 {
    public final State $uiState;
    public final WorkoutEditorViewModel viewModel;

    public RefreshWorkoutBaseJob(WorkoutEditorViewModel workoutEditorViewModel, State uiState, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.$uiState = uiState;
    }

    @Override
    public final dh.e_2 create(Object obj, dh.e_2 continuation) {
        return new RefreshWorkoutBaseJob(this.viewModel, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RefreshWorkoutBaseJob) create((velvevio.E_2) obj, (dh.e_2) continuation)).invokeSuspend(Zg.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        eh.a_2 coroutineSingletons = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(obj);
        SessionEvent deleteWorkoutIntegrationActions = ((StateWorkoutIntegrationEvent) this.$uiState.getValue()).deleteWorkoutIntegrationActions;
        if (deleteWorkoutIntegrationActions != null) {
            this.viewModel.handleEvent(deleteWorkoutIntegrationActions);
        }
        // Runs whether or not a delete event was present.
        this.viewModel.saveWorkout();
        return Zg.A_2.a;
    }
}
