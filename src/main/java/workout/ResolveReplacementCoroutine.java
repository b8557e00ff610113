/*
 * Puts a new exercise into the view model's workout list in place of a given item and returns the
 * list the shared editor produces. The item's kind picks the path. Inside a super-serie, the first
 * entry with the same exercise id and no platform integration is replaced. A plain exercise item
 * is swapped. Anything else makes the new exercise be appended. Super-serie entries are matched by
 * id and integration flag, not by equality.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutPlatformType;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import workout.editing.WorkoutItemEditor;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.ResultKt;

public final class ResolveReplacementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WorkoutItem $itemToReplace;
    public final WorkoutEditorViewModel this$0;
    public final WorkoutExerciseItem $newItem;

    public ResolveReplacementCoroutine(WorkoutItem workoutItem, WorkoutEditorViewModel $this, WorkoutExerciseItem workoutExerciseItem, Continuation $completion) {
        super(2, $completion);
        this.$itemToReplace = workoutItem;
        this.this$0 = $this;
        this.$newItem = workoutExerciseItem;
    }


    @Override
    public final Continuation create(Object value, Continuation<?> $completion) {
        return new ResolveReplacementCoroutine(this.$itemToReplace, this.this$0, this.$newItem, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResolveReplacementCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        List<WorkoutItem> list;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        WorkoutItem workoutItem = this.$itemToReplace;
        // instanceof is false for null, so a null item falls through to the append branch.
        if (workoutItem instanceof WorkoutSuperSerieItem) {
            WorkoutItemEditor workoutItemEditor = this.this$0.manager;
            WorkoutSuperSerieItem workoutSuperSerieItem = (WorkoutSuperSerieItem) this.$itemToReplace;
            WorkoutExerciseItem newExercise = this.$newItem;
            // the first non-integrated entry of the super-serie with the same exercise id is replaced
            Iterator<WorkoutExerciseItem> it = workoutSuperSerieItem.getExercises().iterator();
            while (it.hasNext()) {
                Object it2 = it.next();
                WorkoutExerciseItem it3 = (WorkoutExerciseItem) it2;
                // For example, with entries [id 5 integrated, id 5 not integrated, id 5 not
                // integrated] and a new id of 5, the second entry is chosen.
                if (it3.getIdExercise() == newExercise.getIdExercise() && it3.getIdWorkoutPlatform() == WorkoutPlatformType.N0T_INTEGRATION) {
                    // The search ends at the first match and returns the editor's list
                    // immediately.
                    list = workoutItemEditor.replaceManualExerciseInSuperSerie(workoutSuperSerieItem, (WorkoutExerciseItem) it2, this.$newItem, this.this$0.exercises);
                    return list;
                }
            }
            // If nothing matches, the coroutine fails with this exception rather than returning
            // the list unchanged.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else {
            WorkoutItem workoutItem2 = this.$itemToReplace;
            if (workoutItem2 instanceof WorkoutExerciseItem) {
                WorkoutItemEditor workoutItemEditor2 = this.this$0.manager;
                WorkoutExerciseItem workoutExerciseItem = (WorkoutExerciseItem) this.$itemToReplace;
                WorkoutExerciseItem workoutExerciseItem2 = this.$newItem;
                // A top-level exercise is swapped directly, with no id or integration check here.
                list = workoutItemEditor2.swapExerciseItem(workoutExerciseItem, workoutExerciseItem2, this.this$0.exercises);
            } else {
                WorkoutItemEditor workoutItemEditor3 = this.this$0.manager;
                WorkoutExerciseItem workoutExerciseItem3 = this.$newItem;
                // The item is neither a super-serie nor an exercise, or it is null, so the new
                // exercise is appended to the list.
                list = workoutItemEditor3.appendExercise(workoutExerciseItem3, this.this$0.exercises);
            }
        }
        return list;
    }
}
