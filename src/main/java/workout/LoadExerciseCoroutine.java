/*
 * Coroutine body that hands one exercise item and the view model's current exercise list to
 * WorkoutItemEditor.updateExerciseItem, returning whatever that call produces. invoke builds a
 * fresh copy through create and runs it with Unit as the resume value.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import workout.editing.WorkoutItemEditor;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadExerciseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem $exerciseItem;
    public final WorkoutEditorViewModel this$0;

    public LoadExerciseCoroutine(WorkoutEditorViewModel workoutDetailsViewModel, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailsViewModel;
        this.$exerciseItem = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadExerciseCoroutine(this.this$0, this.$exerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadExerciseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // throwOnFailure rethrows if the body was resumed with a failed result, so the editor call
        // is reached only on a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutDetailsViewModel = this.this$0;
        return WorkoutItemEditor.updateExerciseItem(this.$exerciseItem, workoutDetailsViewModel.exercises);
    }
}
