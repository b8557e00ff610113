/*
 * Applies an edited super-serie's name, lap count and rest time to the item at a given position in
 * the view model's workout list. The work is delegated to the shared editor, and the list the
 * editor produces becomes the coroutine's result. Nothing is stored on the view model here, so
 * whoever awaits the result must apply it.
 */
package workout;

import app.mytraining.ui.EditSuperSerieResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import workout.editing.WorkoutItemEditor;
import kotlin.ResultKt;

public final class ComputeSetsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutEditorViewModel this$0;
    public final EditSuperSerieResult $summary;
    public final int $position;

    public ComputeSetsCoroutine(WorkoutEditorViewModel $this, EditSuperSerieResult editSuperSerieResult, int i, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $this;
        this.$summary = editSuperSerieResult;
        this.$position = i;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ComputeSetsCoroutine(this.this$0, this.$summary, this.$position, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ComputeSetsCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any edit is attempted.
        ResultKt.throwOnFailure($result);
        WorkoutItemEditor workoutItemEditor = this.this$0.manager;
        EditSuperSerieResult editSuperSerieResult = this.$summary;
        // The position is passed on unchecked, and the exercises are read at run time. The
        // position therefore has to fit the list as it stands when this body runs.
        return workoutItemEditor.updateSuperSerie(this.$position, editSuperSerieResult.name, editSuperSerieResult.numLaps, editSuperSerieResult.resTime, this.this$0.exercises);
    }
};
