/*
 * Coroutine body that publishes a StateWorkoutIntegrationEvent to the view model's actionStateFlow
 * whose ninth boolean flag is true, the only one of its eleven flags set. invoke builds a fresh
 * instance through create and runs it at once.
 */
package workout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel viewModel;

    public ShowError(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowError(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowError) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so no event is published.
        ResultKt.throwOnFailure(obj);
        this.viewModel.actionStateFlow.setValue(new StateWorkoutIntegrationEvent(13311, null, null, false, false, false, false, false, false, false, false, true, false, false));
        return Unit.INSTANCE;
    }
}
