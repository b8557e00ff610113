/*
 * Coroutine body run once per launch: it takes the editor's current UI state and passes any
 * pending deleteWorkoutIntegrationActions event to the view model's handleEvent. It then calls
 * saveWorkout whether or not an event was present. Nothing in it suspends, so one invokeSuspend
 * call does the whole job.
 */
package app.workout.ui;

import app.session.WorkoutEvent;
import kotlin.ResultKt;
import workout.StateWorkoutIntegrationEvent;
import workout.WorkoutEditorViewModel;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshWorkoutDetailsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $uiState;
    public final WorkoutEditorViewModel viewModel;

    public RefreshWorkoutDetailsJob(WorkoutEditorViewModel workoutEditorViewModel, State uiState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.$uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshWorkoutDetailsJob(this.viewModel, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create builds a fresh copy with the new continuation. Unit is passed in as a successful
        // result, so throwOnFailure lets it through.
        return ((RefreshWorkoutDetailsJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        WorkoutEvent deleteWorkoutIntegrationActions = ((StateWorkoutIntegrationEvent) this.$uiState.getValue()).deleteWorkoutIntegrationActions;
        if (deleteWorkoutIntegrationActions != null) {
            this.viewModel.handleEvent(deleteWorkoutIntegrationActions);
        }
        // Called after handleEvent returns, so any delete event is handed over before the save
        // starts.
        this.viewModel.saveWorkout();
        return Unit.INSTANCE;
    }
}
