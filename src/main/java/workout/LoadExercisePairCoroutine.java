/*
 * Coroutine body that passes two exercise items and the view model's current exercise list to
 * WorkoutItemEditor.cloneLoadsToExercise, returning its result. Argument order matters:
 * $exerciseItem goes first and $otherExerciseItem second, in the order the constructor received
 * them.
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

public final class LoadExercisePairCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem $exerciseItem;
    public final WorkoutExerciseItem $otherExerciseItem;
    public final WorkoutEditorViewModel this$0;

    public LoadExercisePairCoroutine(WorkoutEditorViewModel workoutDetailsViewModel, WorkoutExerciseItem workoutExerciseItem, WorkoutExerciseItem workoutExerciseItem2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailsViewModel;
        this.$exerciseItem = workoutExerciseItem;
        this.$otherExerciseItem = workoutExerciseItem2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps both captured items in the same order. Swapping them here would swap them
        // in the editor call.
        return new LoadExercisePairCoroutine(this.this$0, this.$exerciseItem, this.$otherExerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadExercisePairCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutDetailsViewModel = this.this$0;
        // getCOROUTINE_SUSPENDED is read above but never returned, so this body always completes
        // in a single step.
        return WorkoutItemEditor.cloneLoadsToExercise(this.$exerciseItem, this.$otherExerciseItem, workoutDetailsViewModel.exercises);
    }
}
