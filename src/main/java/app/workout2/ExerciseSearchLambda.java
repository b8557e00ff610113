/*
 * Coroutine body that passes a position, the current workout items and a captured query string to
 * the editor's renameItemsByOrder, and returns its result. create rebuilds the block with the same
 * view model, query and position for each run. invokeSuspend completes without suspending.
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

public final class ExerciseSearchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final String query;
    public final int position;

    public ExerciseSearchLambda(WorkoutViewModel viewModel, String query, int position, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
        this.position = position;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ExerciseSearchLambda(viewModel, query, position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Forwards the editor's result rather than Unit.
        return ((ExerciseSearchLambda) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutItemEditor workoutItemEditor = viewModel.manager;
        // The arguments go in the order position, items, query, unlike the constructor's
        // query-then-position order. workoutItems is read at the moment the block runs.
        return workoutItemEditor.renameItemsByOrder(position, viewModel.workoutItems, query);
    }
}
