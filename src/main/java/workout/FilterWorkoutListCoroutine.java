/*
 * Applies a multi-item action from the workout screen to the view model's list and returns the new
 * list. The action can group the selected exercises into a numbered super-serie, mark them
 * cancelled or completed, or delete them. The action's kind picks the branch, and each branch
 * hands the current list to the shared editor. Any other kind, or a super-serie request without a
 * name template, returns the current list unchanged. The coroutine only computes the list; storing
 * or showing it is left to whoever awaits the result.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.collections.CollectionsKt;
import app.workout2.ActionsInWorkout;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import workout.editing.WorkoutItemEditor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.ResultKt;

public final class FilterWorkoutListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActionsInWorkout $action;
    public final WorkoutEditorViewModel this$0;
    /**
     * A format template with one integer slot for the super-serie number. A null value means no
     * super-serie is created.
     */
    public final String $SuperSerieName;
    public final CancellationReasonWorkout $cancelReason;

    public FilterWorkoutListCoroutine(CancellationReasonWorkout cancellationReasonWorkout, ActionsInWorkout actionsInWorkout, WorkoutEditorViewModel $this, String str, Continuation $completion) {
        super(2, $completion);
        this.$action = actionsInWorkout;
        this.this$0 = $this;
        this.$SuperSerieName = str;
        this.$cancelReason = cancellationReasonWorkout;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new FilterWorkoutListCoroutine(this.$cancelReason, this.$action, this.this$0, this.$SuperSerieName, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FilterWorkoutListCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        List<WorkoutItem> list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The action's items, used as ids by the cancel, validate and delete branches.
        List ids = this.$action.getItems();
        switch (this.$action.getAction()) {
            case CREATE_SUPER_SERIES:
                String str = this.$SuperSerieName;
                if (str != null) {
                    Object[] objArr = new Object[1];
                    // the new super-serie is numbered after the existing ones
                    List $this$count$iv = this.this$0.exercises;
                    int count$iv = 0;
                    // An empty list takes this shortcut and gives a count of zero.
                    if (($this$count$iv instanceof Collection) && $this$count$iv.isEmpty()) {
                        count$iv = 0;
                    } else {
                        for (Object element$iv : $this$count$iv) {
                            // Only super-series are counted. The overflow check fires if the count
                            // wraps negative past Integer.MAX_VALUE.
                            if ((element$iv instanceof WorkoutSuperSerieItem) && (count$iv = count$iv + 1) < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // For example, two existing super-series give number 3, which the template
                    // then fills into its single slot.
                    objArr[0] = new Integer(count$iv + 1);
                    String superSerieName = String.format(str, Arrays.copyOf(objArr, 1));
                    Collection $this$filterTo$iv$iv = new ArrayList();
                    for (Object element$iv$iv : this.$action.getItems()) {
                        WorkoutItem it = (WorkoutItem) element$iv$iv;
                        // Only exercise items of type EXERCISE are grouped. Super-series or other
                        // types among the selection are left out of the new super-serie.
                        if ((it instanceof WorkoutExerciseItem) && ((WorkoutExerciseItem) it).getType() == WorkoutItemType.EXERCISE) {
                            $this$filterTo$iv$iv.add(element$iv$iv);
                        }
                    }
                    List exercisesIds = (List) $this$filterTo$iv$iv;
                    WorkoutItemEditor workoutItemEditor = this.this$0.manager;
                    List<WorkoutItem> exercises = this.this$0.exercises;
                    list = workoutItemEditor.createSuperSerie(superSerieName, exercisesIds, exercises);
                    break;
                } else {
                    list = this.this$0.exercises;
                    break;
                }
            case CANCEL_MULTIPLE:
                // Cancelling records the captured reason, while validating below passes null as
                // the reason.
                list = this.this$0.manager.updateExerciseStates(this.this$0.exercises, ids, StateExercise.CANCELED, this.$cancelReason);
                break;
            case VALIDATE_MULTIPLE:
                list = this.this$0.manager.updateExerciseStates(this.this$0.exercises, ids, StateExercise.COMPLETED, null);
                break;
            case DELETE_MULTIPLE:
                // The same action items are read here as orders to remove.
                list = this.this$0.manager.removeItemsByOrders(ids, this.this$0.exercises);
                break;
            // Any other action kind leaves the list as it is.
            default:
                list = this.this$0.exercises;
                break;
        }
        return list;
    }
}
