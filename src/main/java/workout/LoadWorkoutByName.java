/*
 * Coroutine body that calls manager.addNewBlock with the captured name and the view model's
 * current exercises, returning the manager's value as the coroutine's result; invoke creates a new
 * instance via create and runs it.
 */
package workout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadWorkoutByName extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel viewModel;
    public final String name;

    public LoadWorkoutByName(WorkoutEditorViewModel workoutEditorViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWorkoutByName(this.viewModel, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWorkoutByName) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A failed resume is rethrown just above, so addNewBlock runs only on a successful resume;
        // exercises is read at this moment.
        return this.viewModel.manager.addNewBlock(this.name, this.viewModel.exercises);
    }
}
