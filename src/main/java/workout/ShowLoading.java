/*
 * Coroutine body that replaces the view model's actionStateFlow value with a new
 * StateWorkoutIntegrationEvent whose eleven boolean flags are all false; invoke creates an
 * instance through create and runs invokeSuspend with Unit immediately.
 */
package workout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLoading extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel viewModel;

    public ShowLoading(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowLoading(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoading) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the first argument differs from the event HideDialog publishes; both leave every
        // flag false.
        this.viewModel.actionStateFlow.setValue(new StateWorkoutIntegrationEvent(15091, null, null, false, false, false, false, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
