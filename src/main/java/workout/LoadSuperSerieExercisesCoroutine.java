/*
 * Coroutine body that passes a super serie item, two exercise items and the view model's current
 * exercise list to WorkoutItemEditor.cloneLoadsInSuperSerie, returning its result. The three
 * captured items travel unchanged from the constructor through create to the call, in the order
 * super serie, exercise, other exercise. No suspension happens inside the body.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import workout.editing.WorkoutItemEditor;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadSuperSerieExercisesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem $exerciseItem;
    public final WorkoutExerciseItem $otherExerciseItem;
    public final WorkoutSuperSerieItem $superSerieItem;
    public final WorkoutEditorViewModel this$0;

    /**
     * The view model comes first here but its list goes last in the editor call, and the three
     * items keep their relative order.
     */
    public LoadSuperSerieExercisesCoroutine(WorkoutEditorViewModel workoutDetailsViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, WorkoutExerciseItem workoutExerciseItem2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailsViewModel;
        this.$superSerieItem = workoutSuperSerieItem;
        this.$exerciseItem = workoutExerciseItem;
        this.$otherExerciseItem = workoutExerciseItem2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSuperSerieExercisesCoroutine(this.this$0, this.$superSerieItem, this.$exerciseItem, this.$otherExerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSuperSerieExercisesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown before the editor is touched, so the exercise list is
        // passed on only for a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutDetailsViewModel = this.this$0;
        return WorkoutItemEditor.cloneLoadsInSuperSerie(this.$superSerieItem, this.$exerciseItem, this.$otherExerciseItem, workoutDetailsViewModel.exercises);
    }
}
