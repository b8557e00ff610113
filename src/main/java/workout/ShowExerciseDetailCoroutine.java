/*
 * Publishes an event on the view model's action state flow asking to show one exercise, with its
 * super-serie when one is given. The super-serie's nullness picks the payload:
 * ExerciseAndSuperSerie carries both, and ExerciseClick carries the exercise alone. The remaining
 * arguments are fixed, and the body returns Unit without touching the workout list.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import workout.events.ExerciseAndSuperSerie;
import workout.events.ExerciseClick;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ResultKt;

public final class ShowExerciseDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutExerciseItem $exercise;
    public final WorkoutSuperSerieItem $superSerieItem;
    public final WorkoutEditorViewModel this$0;

    public ShowExerciseDetailCoroutine(WorkoutEditorViewModel $this, WorkoutSuperSerieItem $superSerieItem, WorkoutExerciseItem $exercise, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $this;
        this.$superSerieItem = $superSerieItem;
        this.$exercise = $exercise;
    }


    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ShowExerciseDetailCoroutine(this.this$0, this.$superSerieItem, this.$exercise, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ShowExerciseDetailCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        MutableStateFlow this_$iv;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Events go through actionStateFlow, separate from the workout state flow refreshed
        // elsewhere.
        this_$iv = this.this$0.actionStateFlow;
        WorkoutSuperSerieItem workoutSuperSerieItem = this.$superSerieItem;
        WorkoutExerciseItem workoutExerciseItem = this.$exercise;
        // The seventh argument is true here, as in the item-list event. The super-serie event sets
        // the eighth instead. Setting the value replaces whatever event the flow held before.
        this_$iv.setValue(new StateWorkoutIntegrationEvent(16365, workoutSuperSerieItem != null ? new ExerciseAndSuperSerie(workoutExerciseItem, workoutSuperSerieItem) : new ExerciseClick(workoutExerciseItem), null, false, false, false, true, false, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
};
