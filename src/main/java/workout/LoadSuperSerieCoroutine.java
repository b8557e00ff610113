/*
 * Coroutine body that passes a super serie item, a list of items and the view model's current
 * exercise list to WorkoutItemEditor.addExercisesToSuperSerie, returning that call's result. The
 * $items list is stored as given and handed on as is, with no null check in this class.
 */
package workout;

import java.util.List;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import workout.editing.WorkoutItemEditor;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class LoadSuperSerieCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final WorkoutSuperSerieItem $superSerieItem;
    public final WorkoutEditorViewModel this$0;

    public LoadSuperSerieCoroutine(WorkoutEditorViewModel workoutDetailsViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, List list, Continuation continuation) {
        super(2, continuation);
        this.this$0 = workoutDetailsViewModel;
        this.$superSerieItem = workoutSuperSerieItem;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSuperSerieCoroutine(this.this$0, this.$superSerieItem, this.$items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance is created for the given continuation and run with Unit, and the body's
        // result is returned directly.
        return ((LoadSuperSerieCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutEditorViewModel workoutDetailsViewModel = this.this$0;
        // exercises is read now rather than captured, so the editor sees the list as it stands
        // when the body runs.
        return WorkoutItemEditor.addExercisesToSuperSerie(this.$superSerieItem, this.$items, workoutDetailsViewModel.exercises);
    }
}
