/*
 * Adds a new block for a workout id to the workout view model's items by passing the captured
 * workoutId and the current workoutItems to WorkoutItemEditor.addNewBlock. invoke returns
 * invokeSuspend's value, so the editor's result becomes the coroutine's result.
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

public final class WorkoutLookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    /**
     * Captured at creation and copied unchanged into each new instance by create.
     */
    public final String workoutId;

    public WorkoutLookupCoroutine(WorkoutViewModel workoutViewModel, String workoutId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.workoutId = workoutId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WorkoutLookupCoroutine(this.viewModel, this.workoutId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkoutLookupCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        WorkoutViewModel workoutViewModel = this.viewModel;
        WorkoutItemEditor workoutItemEditor = workoutViewModel.manager;
        List workoutItems = workoutViewModel.workoutItems;
        // Throws NullPointerException when manager is null, although addNewBlock is called
        // statically.
        workoutItemEditor.getClass();
        return WorkoutItemEditor.addNewBlock(this.workoutId, workoutItems);
    }
}
