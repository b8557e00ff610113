/*
 * Coroutine body that calls overwriteExercises with the listToOverwrite carried in the editor's
 * current UI state and false. It does not suspend, so one invokeSuspend call finishes it. create
 * gives each launch its own instance with the same view model and state.
 */
package app.workout.ui;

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

public final class WorkoutListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $uiState;
    public final WorkoutEditorViewModel viewModel;

    public WorkoutListLoader(WorkoutEditorViewModel workoutEditorViewModel, State uiState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.$uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WorkoutListLoader(this.viewModel, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((WorkoutListLoader) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The state is read when the coroutine runs, so an update made between launch and run is
        // the one used.
        this.viewModel.overwriteExercises(((StateWorkoutIntegrationEvent) this.$uiState.getValue()).listToOverwrite, false);
        return Unit.INSTANCE;
    }
}
