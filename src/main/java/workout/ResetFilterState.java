/*
 * Coroutine body that rebuilds the workout UI state from the view model's current header and
 * exercises with the other flags false, then publishes a fresh StateWorkoutIntegrationEvent with
 * all booleans false. invoke makes a new instance via create and runs it at once.
 */
package workout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFilterState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel viewModel;

    public ResetFilterState(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFilterState(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetFilterState) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The favorite flag is taken from headerState.isFavorite so it agrees with the header
        // passed in the same state object.
        this.viewModel.workoutStateFlow.setValue(new StateWorkoutUI(false, false, this.viewModel.headerState, this.viewModel.exercises, this.viewModel.headerState.isFavorite, false, false, false, false, false, 1699));
        // Set after the UI state, so the event is published only once the rebuilt state is in
        // place.
        this.viewModel.actionStateFlow.setValue(new StateWorkoutIntegrationEvent(15615, null, null, false, false, false, false, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
