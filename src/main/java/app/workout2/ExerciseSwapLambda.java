/*
 * Coroutine body that hands two captured exercises and the view model's current workout items to
 * the editor's cloneLoadsToExercise, and returns its result. invoke forwards that result rather
 * than Unit. The block never suspends, so it finishes within the first invokeSuspend call.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.editing.WorkoutItemEditor;

public final class ExerciseSwapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final WorkoutExerciseItem exercise;
    /**
     * Passed to the editor as the second exercise argument, after exercise.
     */
    public final WorkoutExerciseItem targetExercise;

    public ExerciseSwapLambda(WorkoutViewModel viewModel, WorkoutExerciseItem workoutExerciseItem, WorkoutExerciseItem targetExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.exercise = workoutExerciseItem;
        this.targetExercise = targetExerciseItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ExerciseSwapLambda(viewModel, exercise, targetExercise, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((ExerciseSwapLambda) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result handed in on resume is rethrown here, before the editor is called.
        ResultKt.throwOnFailure(obj);
        WorkoutItemEditor workoutItemEditor = viewModel.manager;
        // The editor gets the list the view model holds when the block runs, not one captured when
        // the block was created.
        return workoutItemEditor.cloneLoadsToExercise(exercise, targetExercise, viewModel.workoutItems);
    }
}
