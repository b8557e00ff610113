/*
 * Publishes a click on a workout exercise to the workout view model's screen state. The exercise
 * is wrapped in an event, together with its super-series when there is one. A new
 * WorkoutIntegrationState holding that event replaces the previous value of mutableScreenState.
 * invoke returns Unit.
 */
package app.workout2;

import kotlin.ResultKt;
import workout.events.ExerciseAndSuperSerie;
import workout.events.ExerciseClick;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WorkoutExerciseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutExerciseItem exerciseItem;
    public final WorkoutSuperSerieItem superSerieItem;
    public final WorkoutViewModel viewModel;

    public WorkoutExerciseCoroutine(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.superSerieItem = workoutSuperSerieItem;
        this.exerciseItem = workoutExerciseItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WorkoutExerciseCoroutine(this.viewModel, this.superSerieItem, this.exerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WorkoutExerciseCoroutine workoutExerciseCoroutine = (WorkoutExerciseCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        workoutExerciseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableScreenState;
        WorkoutSuperSerieItem workoutSuperSerieItem = this.superSerieItem;
        WorkoutExerciseItem workoutExerciseItem = this.exerciseItem;
        // A non-null superSerieItem gives an ExerciseAndSuperSerie holding both items; a null one
        // gives an ExerciseClick with the exercise alone. The leading number and the flags are
        // passed to WorkoutIntegrationState as they stand.
        mutableStateFlow.setValue(new WorkoutIntegrationState(16317, workoutSuperSerieItem != null ? new ExerciseAndSuperSerie(workoutExerciseItem, workoutSuperSerieItem) : new ExerciseClick(workoutExerciseItem), null, false, false, false, false, true, false, false, false, false, false, false));
        return Unit.INSTANCE;
    }
}
