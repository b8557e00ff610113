/*
 * Coroutine body that passes a captured super-series, its own exercise list and the view model's
 * current workout items to the editor's replaceSuperSerieExercises. invoke forwards the editor's
 * result instead of Unit. The block finishes within one invokeSuspend call, since nothing
 * suspends.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.editing.WorkoutItemEditor;

public final class SuperSerieLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    /**
     * Captured at construction and passed on by create, so repeated runs work on the same item.
     */
    public final WorkoutSuperSerieItem superSerieItem;

    public SuperSerieLambda(WorkoutViewModel viewModel, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.superSerieItem = workoutSuperSerieItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SuperSerieLambda(viewModel, superSerieItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((SuperSerieLambda) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutItemEditor workoutItemEditor = viewModel.manager;
        // The exercise list is read from the super-series item when the block runs, so the list
        // passed is the one the item holds at that moment.
        return workoutItemEditor.replaceSuperSerieExercises(superSerieItem, superSerieItem.getExercises(), viewModel.workoutItems);
    }
}
