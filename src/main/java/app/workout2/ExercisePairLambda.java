/*
 * Coroutine body that hands a super-series, two of its exercises and the view model's current
 * workout items to the editor's cloneLoadsInSuperSerie. The super-series and both exercises are
 * captured at construction and passed on by create to each new instance. Unlike the state-writing
 * blocks, invoke returns whatever invokeSuspend returns, so the editor's result reaches whoever
 * runs the block.
 */
package app.workout2;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import workout.editing.WorkoutItemEditor;

public final class ExercisePairLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final WorkoutSuperSerieItem superSerieItem;
    public final WorkoutExerciseItem exercise;
    public final WorkoutExerciseItem secondExercise;

    public ExercisePairLambda(WorkoutViewModel viewModel, WorkoutSuperSerieItem workoutSuperSerieItem,
                              WorkoutExerciseItem workoutExerciseItem, WorkoutExerciseItem secondExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.superSerieItem = workoutSuperSerieItem;
        this.exercise = workoutExerciseItem;
        this.secondExercise = secondExerciseItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ExercisePairLambda(viewModel, superSerieItem, exercise, secondExercise, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Returns the editor's value directly rather than Unit, so a caller awaiting this block
        // receives that value.
        return ((ExercisePairLambda) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WorkoutItemEditor workoutItemEditor = viewModel.manager;
        // workoutItems is read when the block runs, not at construction, so the editor gets
        // whatever list the view model holds at that moment.
        return workoutItemEditor.cloneLoadsInSuperSerie(superSerieItem, exercise, secondExercise, viewModel.workoutItems);
    }
}
