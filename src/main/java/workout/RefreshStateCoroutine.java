/*
 * Republishes the workout screen state by pushing a new StateWorkoutUI into the view model's
 * workout state flow. The state is built from the current header state, the exercise list, the
 * header's favorite flag and canEditAssignedPlan. Permission is evaluated at each run, so it
 * reflects the view model at that moment. The body returns Unit.
 */
package workout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class RefreshStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel this$0;

    public RefreshStateCoroutine(WorkoutEditorViewModel workoutEditorViewModel, Continuation $completion) {
        super(2, $completion);
        this.this$0 = workoutEditorViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new RefreshStateCoroutine(this.this$0, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshStateCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutableStateFlow this_$iv;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this_$iv = this.this$0.workoutStateFlow;
        // setValue replaces the previous state. If the new state equals the current one, StateFlow
        // collectors are not notified again.
        this_$iv.setValue(new StateWorkoutUI(false, false, this.this$0.headerState, this.this$0.exercises, this.this$0.headerState.isFavorite, this.this$0.canEditAssignedPlan(), false, false, false, false, 1987));
        return Unit.INSTANCE;
    }
};
