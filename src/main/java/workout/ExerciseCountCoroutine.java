/*
 * Removes the items tied to one order position from the view model's workout list. The work is
 * delegated to the shared editor, and the editor's resulting list is returned as the coroutine's
 * result, with nothing stored here.
 */
package workout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ExerciseCountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int $position;
    public final WorkoutEditorViewModel this$0;

    public ExerciseCountCoroutine(WorkoutEditorViewModel $this, int $position, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $this;
        this.$position = $position;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ExerciseCountCoroutine(this.this$0, this.$position, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ExerciseCountCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The position is passed on unchanged. Which items match it is decided by
        // removeItemsWithOrder, against the list as read at run time.
        return this.this$0.manager.removeItemsWithOrder(this.$position, this.this$0.exercises);
    }
};
