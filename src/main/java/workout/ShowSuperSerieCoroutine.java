/*
 * Publishes an event on the view model's action state flow that carries a single super-serie
 * wrapped in SuperSerieOnly, with no exercise chosen. The body only sets the flow value and
 * returns Unit. The workout list and editor are left alone.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import workout.events.SuperSerieOnly;
import kotlin.ResultKt;

public final class ShowSuperSerieCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutEditorViewModel this$0;
    public final WorkoutSuperSerieItem $superSerie;

    public ShowSuperSerieCoroutine(WorkoutEditorViewModel $this, WorkoutSuperSerieItem workoutSuperSerieItem, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $this;
        this.$superSerie = workoutSuperSerieItem;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ShowSuperSerieCoroutine(this.this$0, this.$superSerie, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowSuperSerieCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutableStateFlow this_$iv;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this_$iv = this.this$0.actionStateFlow;
        // Differs from the exercise-detail and item-list events in its leading number and in
        // having the eighth argument true instead of the seventh. setValue overwrites any earlier
        // event still held by the flow.
        this_$iv.setValue(new StateWorkoutIntegrationEvent(16349, new SuperSerieOnly(this.$superSerie), null, false, false, false, false, true, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
};
