/*
 * Removes one exercise from a super-series in the workout view model's items. It passes the
 * super-series, the exercise and the current workoutItems to
 * WorkoutItemEditor.deleteExerciseFromSuperSerie. invoke returns invokeSuspend's value, so that
 * call's return value becomes the coroutine's result; nothing here writes it back into the view
 * model.
 */
package app.workout2;

import kotlin.ResultKt;
import workout.editing.WorkoutItemEditor;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuperSerieItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem exerciseItem;
    public final WorkoutSuperSerieItem superSerieItem;
    public final WorkoutViewModel viewModel;

    public SuperSerieItemCoroutine(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.superSerieItem = workoutSuperSerieItem;
        this.exerciseItem = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuperSerieItemCoroutine(this.viewModel, this.superSerieItem, this.exerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuperSerieItemCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        WorkoutItemEditor workoutItemEditor = this.viewModel.manager;
        // The list is read when the coroutine runs, so it reflects any change made after the
        // coroutine was created.
        List workoutItems = this.viewModel.workoutItems;
        // Throws NullPointerException when manager is null, even though the call below is static
        // and does not use the instance.
        workoutItemEditor.getClass();
        return WorkoutItemEditor.deleteExerciseFromSuperSerie(this.superSerieItem, this.exerciseItem, workoutItems);
    }
}
