/*
 * Coroutine body that passes a list of items, together with the view model's current exercise
 * list, to WorkoutItemEditor.appendBankExercises and returns its result. It captures the view
 * model and the item list, and create copies both into a new instance for each run.
 */
package workout;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import workout.editing.WorkoutItemEditor;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadWorkoutItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final WorkoutEditorViewModel this$0;

    public LoadWorkoutItemsCoroutine(WorkoutEditorViewModel workoutDetailsViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailsViewModel;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadWorkoutItemsCoroutine(this.this$0, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWorkoutItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutDetailsViewModel = this.this$0;
        // The exercise list is fetched at run time, not captured, so the most recent list is the
        // one passed on.
        return WorkoutItemEditor.appendBankExercises(this.$items, workoutDetailsViewModel.exercises);
    }
}
