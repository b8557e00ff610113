/*
 * Coroutine body that passes a captured exercise id and the view model's current exercise list to
 * WorkoutItemEditor.ungroupSuperSerie, returning that call's result unchanged. It does no
 * suspending work of its own.
 */
package workout;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import workout.editing.WorkoutItemEditor;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class GetWorkoutItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $exerciseId;
    public final WorkoutEditorViewModel this$0;

    public GetWorkoutItemCoroutine(WorkoutEditorViewModel workoutDetailsViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailsViewModel;
        this.$exerciseId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create copies the captured view model and id into a new instance bound to the given
        // continuation. The scope argument is not kept.
        return new GetWorkoutItemCoroutine(this.this$0, this.$exerciseId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetWorkoutItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutDetailsViewModel = this.this$0;
        // exercises is read from the view model at this point, so changes made between creation
        // and start are seen.
        return WorkoutItemEditor.ungroupSuperSerie(this.$exerciseId, workoutDetailsViewModel.exercises);
    }
}
