/*
 * Coroutine body that passes the captured super-serie item and exercise item, plus the view
 * model's exercises, to manager.updateSuperSerieExercise and returns whatever that call yields as
 * the coroutine's result. create copies all three captured references into a new instance per
 * start, and invoke creates one and runs it immediately.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadExerciseItem extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel viewModel;
    public final WorkoutSuperSerieItem superSerieItem;
    public final WorkoutExerciseItem exerciseItem;

    public LoadExerciseItem(WorkoutEditorViewModel workoutEditorViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.superSerieItem = workoutSuperSerieItem;
        this.exerciseItem = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadExerciseItem(this.viewModel, this.superSerieItem, this.exerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadExerciseItem) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // exercises is read from the view model when the body runs, not when the lambda is built,
        // so changes made in between are seen. No state flow is updated here; the caller receives
        // the manager's return value.
        return this.viewModel.manager.updateSuperSerieExercise(this.superSerieItem, this.exerciseItem, this.viewModel.exercises);
    }
}
