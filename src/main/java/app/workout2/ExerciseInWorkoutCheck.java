/*
 * Answers, as a one-step coroutine body, whether any exercise in a loaded result already appears
 * in a WorkoutViewModel's workout list. It unwraps the result as a SuccessResult whose data is an
 * iterable of WorkoutExerciseItem. For each of those exercises it scans the view model's
 * workoutItems and matches by exercise id against a top-level WorkoutExerciseItem or against any
 * exercise inside a WorkoutSuperSerieItem. The answer comes back as a Boolean, and create and
 * invoke clone the job with a new continuation and run it at once.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.result.Result;
import app.result.SuccessResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ExerciseInWorkoutCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result $exerciseItems;
    public final WorkoutViewModel this$0;

    public ExerciseInWorkoutCheck(Result result, WorkoutViewModel workoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.$exerciseItems = result;
        this.this$0 = workoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExerciseInWorkoutCheck(this.$exerciseItems, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseInWorkoutCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast requires a SuccessResult; any other Result subtype raises ClassCastException
        // here.
        Iterable list = (Iterable) ((SuccessResult) this.$exerciseItems).data;
        boolean isCollection = list instanceof Collection;
        boolean found = false;
        // An empty input collection skips the search entirely and leaves the answer false.
        if (!isCollection || !((Collection) list).isEmpty()) {
            search:
            for (WorkoutExerciseItem workoutExerciseItem : (Iterable<WorkoutExerciseItem>) list) {
                // Example: input ids [5] against items [exercise 3, super-serie holding 4 and 5].
                // Exercise 3 neither matches nor is a super-serie, so it is skipped. The
                // super-serie's iterator passes 4 and stops at 5, and control falls through to set
                // found.
                List workoutItems = this.this$0.workoutItems;
                if (workoutItems instanceof Collection && workoutItems.isEmpty()) {
                    continue;
                }
                items:
                for (WorkoutItem workoutItem : (List<WorkoutItem>) workoutItems) {
                    // A top-level exercise with the same id skips the whole block below and goes
                    // straight to the match.
                    if (!(workoutItem instanceof WorkoutExerciseItem)
                            || ((WorkoutExerciseItem) workoutItem).getIdExercise() != workoutExerciseItem.getIdExercise()) {
                        if (!(workoutItem instanceof WorkoutSuperSerieItem)) {
                            continue;
                        }
                        ArrayList<WorkoutExerciseItem> exercises = ((WorkoutSuperSerieItem) workoutItem).getExercises();
                        if (exercises instanceof Collection && exercises.isEmpty()) {
                            continue;
                        }
                        Iterator<WorkoutExerciseItem> iterator = exercises.iterator();
                        // Loops until an inner exercise id matches; running out of exercises moves
                        // on to the next workout item through the items label.
                        do {
                            if (!iterator.hasNext()) {
                                continue items;
                            }
                        } while (iterator.next().getIdExercise() != workoutExerciseItem.getIdExercise());
                    }
                    found = true;
                    // The first match ends both loops, so later exercises are not examined.
                    break search;
                }
            }
        }
        return found;
    }
}
