/*
 * Coroutine body that reads the editor's current UI state and forwards its pending
 * delete-integration event, if any, to the view model's handleEvent. It then always calls
 * saveWorkout. It has no suspension point, so a single invokeSuspend call runs it to completion.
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

public final class RefreshWorkoutBaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $uiState;
    public final WorkoutEditorViewModel viewModel;

    public RefreshWorkoutBaseJob(WorkoutEditorViewModel workoutEditorViewModel, State uiState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.$uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, sharing the same view
        // model and state holder.
        return new RefreshWorkoutBaseJob(this.viewModel, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RefreshWorkoutBaseJob) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Reads the state's value when the coroutine runs, not when it was launched. The cast
        // throws ClassCastException if the value is of another type.
        WorkoutEvent deleteWorkoutIntegrationActions = ((StateWorkoutIntegrationEvent) this.$uiState.getValue()).deleteWorkoutIntegrationActions;
        if (deleteWorkoutIntegrationActions != null) {
            this.viewModel.handleEvent(deleteWorkoutIntegrationActions);
        }
        this.viewModel.saveWorkout();
        return Unit.INSTANCE;
    }
}
