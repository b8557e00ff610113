/*
 * Publishes an event on the view model's action state flow that carries a list of workout items
 * wrapped in ElementsList. The body only sets the flow value and returns Unit. The list is the one
 * captured at creation.
 */
package workout;

import java.util.List;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import workout.events.ElementsList;
import kotlin.ResultKt;

public final class ShowWorkoutItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The list reference is captured as given, so later changes to that list object show through
     * in the event.
     */
    public final List<? extends WorkoutItem> $items;
    public final WorkoutEditorViewModel this$0;

    public ShowWorkoutItemsCoroutine(WorkoutEditorViewModel $this, List<? extends WorkoutItem> list, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $this;
        this.$items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ShowWorkoutItemsCoroutine(this.this$0, this.$items, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowWorkoutItemsCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutableStateFlow this_$iv;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this_$iv = this.this$0.actionStateFlow;
        // The same leading number and true flag as the exercise-detail event, with ElementsList as
        // the payload.
        this_$iv.setValue(new StateWorkoutIntegrationEvent(16365, new ElementsList(this.$items), null, false, false, false, true, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
};
