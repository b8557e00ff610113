/*
 * Coroutine body that calls manager.replaceSuperSerieExercises with the captured super-serie item,
 * that item's own exercises, and the view model's exercises, returning the manager's value as the
 * coroutine's result. invoke creates a fresh instance through create and runs it directly.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSuperSerieExercises extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel viewModel;
    public final WorkoutSuperSerieItem superSerieItem;

    public LoadSuperSerieExercises(WorkoutEditorViewModel workoutEditorViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.superSerieItem = workoutSuperSerieItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSuperSerieExercises(this.viewModel, this.superSerieItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSuperSerieExercises) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Both lists are read when the body runs: getExercises() from the item as it stands then,
        // and exercises from the view model. Example: an item whose list was changed after
        // construction passes the changed list.
        return this.viewModel.manager.replaceSuperSerieExercises(this.superSerieItem, this.superSerieItem.getExercises(), this.viewModel.exercises);
    }
}
