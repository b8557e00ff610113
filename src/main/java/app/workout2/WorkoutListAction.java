/*
 * Coroutine body that adds a list of workout items to the view model's current workout list
 * through WorkoutItemEditor, and returns that call's result. invoke builds a fresh instance for
 * the given continuation and runs it directly.
 */
package app.workout2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.editing.WorkoutItemEditor;

import java.util.List;

public final class WorkoutListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final List items;

    public WorkoutListAction(WorkoutViewModel workoutViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new WorkoutListAction(this.viewModel, this.items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's return value is passed back to the caller, not replaced with Unit.
        return ((WorkoutListAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = this.viewModel;
        // The new items come first in the call and the existing list second. The list is read when
        // the body runs.
        return WorkoutItemEditor.addWorkoutItems(this.items, workoutViewModel.workoutItems);
    }
}
