package app.workout2;

import workout.events.ExerciseAndSuperSerie;
import workout.events.ExerciseClick;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

/**
 * Publishes a screen state that carries the clicked exercise, together with its super-serie when
 * there is one.
 */
public final class WorkoutExerciseCoroutine extends fh.i_2 implements mh.e_2 {
    public final WorkoutExerciseItem exerciseItem;
    public final WorkoutSuperSerieItem superSerieItem;
    public final WorkoutViewModel viewModel;

    public WorkoutExerciseCoroutine(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.superSerieItem = workoutSuperSerieItem;
        this.exerciseItem = workoutExerciseItem;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new WorkoutExerciseCoroutine(this.viewModel, this.superSerieItem, this.exerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WorkoutExerciseCoroutine workoutExerciseCoroutine = (WorkoutExerciseCoroutine) create((velvevio.E_2) scope, (dh.e_2) continuation);
        Zg.A_2 unit = Zg.A_2.a;
        workoutExerciseCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(result);
        Bh.k0_2 mutableStateFlow = this.viewModel.mutableScreenState;
        WorkoutSuperSerieItem workoutSuperSerieItem = this.superSerieItem;
        WorkoutExerciseItem workoutExerciseItem = this.exerciseItem;
        // A non-null super-serie selects ExerciseAndSuperSerie, otherwise ExerciseClick; the mask
        // 16317 decides which of the other constructor arguments fall back to their defaults.
        mutableStateFlow.k(new WorkoutIntegrationState(16317, workoutSuperSerieItem != null ? new ExerciseAndSuperSerie(workoutExerciseItem, workoutSuperSerieItem) : new ExerciseClick(workoutExerciseItem), null, false, false, false, false, true, false, false, false, false, false, false));
        return Zg.A_2.a;
    }
}
