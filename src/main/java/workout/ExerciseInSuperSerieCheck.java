/*
 * Coroutine body that reports, as a Boolean, whether any exercise in a successful result already
 * appears in the view model's exercise list, either as a standalone item or inside a super serie
 * item. Matching is by exercise id only. The list is read when the body runs, not when the
 * coroutine is created.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;

import app.result.Result;
import app.result.SuccessResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ExerciseInSuperSerieCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result $exerciseState;
    public final WorkoutEditorViewModel this$0;

    public ExerciseInSuperSerieCheck(Result result, WorkoutEditorViewModel workoutDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$exerciseState = result;
        this.this$0 = workoutDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExerciseInSuperSerieCheck(this.$exerciseState, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseInSuperSerieCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        // $exerciseState must be a SuccessResult whose data is an iterable of WorkoutExerciseItem.
        // Any other result fails here with a ClassCastException.
        Iterable data = (Iterable) ((SuccessResult) this.$exerciseState).data;
        WorkoutEditorViewModel workoutDetailsViewModel = this.this$0;
        // true as soon as one of the given exercises is already in the workout, alone or inside a super serie
        boolean z10 = false;
        // The labelled break leaves both loops on the first match, so the work is at most the
        // inputs times the list entries and their super serie members. An empty input or an empty
        // list gives false.
        outer:
        for (WorkoutExerciseItem next : (Iterable<WorkoutExerciseItem>) data) {
            for (WorkoutItem workoutItem : (List<WorkoutItem>) workoutDetailsViewModel.exercises) {
                if (workoutItem instanceof WorkoutExerciseItem
                        && ((WorkoutExerciseItem) workoutItem).getIdExercise() == next.getIdExercise()) {
                    z10 = true;
                    break outer;
                }
                // Items of any other WorkoutItem type are skipped and never count as a match.
                if (workoutItem instanceof WorkoutSuperSerieItem) {
                    for (WorkoutExerciseItem exercise : ((WorkoutSuperSerieItem) workoutItem).getExercises()) {
                        if (exercise.getIdExercise() == next.getIdExercise()) {
                            z10 = true;
                            break outer;
                        }
                    }
                }
            }
        }
        return Boolean.valueOf(z10);
    }
}
