/*
 * Coroutine body that, when run, publishes a fresh StateWorkoutIntegrationEvent with every boolean
 * flag false to the view model's actionStateFlow. invoke builds a new instance through create,
 * bound to the given continuation, and runs invokeSuspend with Unit at once.
 */
package workout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel viewModel;

    public HideDialog(WorkoutEditorViewModel workoutEditorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideDialog(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws; the scope itself is not
        // otherwise used.
        return ((HideDialog) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the flow is touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.actionStateFlow.setValue(new StateWorkoutIntegrationEvent(16335, null, null, false, false, false, false, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
