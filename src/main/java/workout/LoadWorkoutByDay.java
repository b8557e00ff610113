/*
 * Coroutine body that calls manager.renameItemsByOrder with the captured index, the view model's
 * exercises and the captured name, and returns that call's value as the coroutine's result; invoke
 * builds and runs a fresh copy.
 */
package workout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadWorkoutByDay extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel viewModel;
    public final String name;
    public final int dayIndex;

    public LoadWorkoutByDay(WorkoutEditorViewModel workoutEditorViewModel, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.name = str;
        this.dayIndex = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWorkoutByDay(this.viewModel, this.name, this.dayIndex, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWorkoutByDay) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Arguments go in a different order from the constructor, dayIndex first and name last;
        // exercises is read from the view model at the moment this runs.
        return this.viewModel.manager.renameItemsByOrder(this.dayIndex, this.viewModel.exercises, this.name);
    }
}
