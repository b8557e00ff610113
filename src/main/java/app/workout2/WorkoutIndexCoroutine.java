/*
 * Passes the captured index and the view model's current workoutItems to
 * WorkoutItemEditor.removeItemsWithOrder. invoke returns invokeSuspend's value, so the editor's
 * result becomes the coroutine's result.
 */
package app.workout2;

import kotlin.ResultKt;
import workout.editing.WorkoutItemEditor;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WorkoutIndexCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at creation and not range-checked here.
     */
    public final int index;
    public final WorkoutViewModel viewModel;

    public WorkoutIndexCoroutine(WorkoutViewModel workoutViewModel, int index, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WorkoutIndexCoroutine(this.viewModel, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkoutIndexCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        WorkoutItemEditor workoutItemEditor = this.viewModel.manager;
        List workoutItems = this.viewModel.workoutItems;
        // Throws NullPointerException when manager is null, before the static call runs.
        workoutItemEditor.getClass();
        return WorkoutItemEditor.removeItemsWithOrder(this.index, workoutItems);
    }
}
