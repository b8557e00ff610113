/*
 * Runs an exercise replacement for WorkoutViewModel as a coroutine body. It takes the owner's
 * editor and current workoutItems and returns whatever WorkoutItemEditor.replaceExercise produces
 * for the given exercise and bank item. The body never suspends, so that value is returned
 * directly as the coroutine's result.
 */
package app.workout2;

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.editing.WorkoutItemEditor;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ExerciseItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExerciseBankItem exerciseBankItem;
    public final WorkoutExerciseItem exerciseItem;
    public final WorkoutViewModel owner;

    public ExerciseItemCoroutine(WorkoutViewModel workoutViewModel, WorkoutExerciseItem workoutExerciseItem,
            ExerciseBankItem exerciseBankItem, Continuation continuation) {
        super(2, continuation);
        this.owner = workoutViewModel;
        this.exerciseItem = workoutExerciseItem;
        this.exerciseBankItem = exerciseBankItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that carries the same owner, exercise item and bank
        // item.
        return new ExerciseItemCoroutine(this.owner, this.exerciseItem, this.exerciseBankItem, continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = this.owner;
        WorkoutItemEditor workoutItemEditor = workoutViewModel.manager;
        // The list is read when the body runs, so it reflects workoutItems at that moment, not
        // when the coroutine was created.
        List list = workoutViewModel.workoutItems;
        // Calling getClass throws NullPointerException if manager is null, before the static
        // replaceExercise call, which does not otherwise use the instance.
        workoutItemEditor.getClass();
        return WorkoutItemEditor.replaceExercise(this.exerciseItem, this.exerciseBankItem, list);
    }
}
