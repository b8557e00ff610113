/*
 * Coroutine body that edits one exercise inside a super-serie of the view model's workout list
 * through WorkoutItemEditor, and returns that call's result as the coroutine's value. invoke
 * builds a fresh instance for the continuation and runs its body at once.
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

public final class ExerciseSuperSerieAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final WorkoutSuperSerieItem superSerie;
    public final WorkoutExerciseItem exercise;

    public ExerciseSuperSerieAction(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.superSerie = workoutSuperSerieItem;
        this.exercise = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy keeps the same super-serie and exercise references, so the editor receives the
        // very objects passed in.
        return new ExerciseSuperSerieAction(this.viewModel, this.superSerie, this.exercise, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExerciseSuperSerieAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any editing happens.
        ResultKt.throwOnFailure(obj);
        WorkoutViewModel workoutViewModel = this.viewModel;
        // The list is taken from the view model at run time. The argument order is super-serie,
        // then exercise, then list.
        return WorkoutItemEditor.editExerciseInSuperSerie(this.superSerie, this.exercise, workoutViewModel.workoutItems);
    }
}
