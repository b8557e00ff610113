/*
 * One-shot coroutine body that asks WorkoutItemEditor to update a single exercise item within the
 * view model's workout list, and returns whatever that call returns. No continuation is passed on,
 * so the body runs straight through in one step.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.editing.WorkoutItemEditor;

public final class ExerciseItemAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final WorkoutExerciseItem item;

    public ExerciseItemAction(WorkoutViewModel workoutViewModel, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.item = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance tied to the given continuation, carrying the same view
        // model and item.
        return new ExerciseItemAction(this.viewModel, this.item, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept; only the continuation matters to the new
        // instance.
        return ((ExerciseItemAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = this.viewModel;
        // workoutItems is read when the body runs, not when the action is built, so changes made
        // to the view model's list in between are seen.
        return WorkoutItemEditor.updateExerciseItem(this.item, workoutViewModel.workoutItems);
    }
}
