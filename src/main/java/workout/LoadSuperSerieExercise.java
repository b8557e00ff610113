/*
 * Coroutine body that hands the captured super-serie item, exercise item and the view model's
 * exercises to manager.deleteExerciseFromSuperSerie and returns that call's value as the
 * coroutine's result. Each create call yields a new instance sharing the same three references,
 * and invoke builds one and executes it straight away.
 */
package workout;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadSuperSerieExercise extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutEditorViewModel viewModel;
    public final WorkoutSuperSerieItem superSerieItem;
    public final WorkoutExerciseItem exerciseItem;

    public LoadSuperSerieExercise(WorkoutEditorViewModel workoutEditorViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutEditorViewModel;
        this.superSerieItem = workoutSuperSerieItem;
        this.exerciseItem = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSuperSerieExercise(this.viewModel, this.superSerieItem, this.exerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadSuperSerieExercise) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the manager is called, so the delete is skipped
        // in that case.
        ResultKt.throwOnFailure(obj);
        // The exercises list is fetched from the view model at run time; this body publishes
        // nothing itself.
        return this.viewModel.manager.deleteExerciseFromSuperSerie(this.superSerieItem, this.exerciseItem, this.viewModel.exercises);
    }
}
