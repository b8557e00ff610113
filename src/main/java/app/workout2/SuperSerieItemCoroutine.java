package app.workout2;

import workout.editing.WorkoutItemEditor;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem;
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem;

import java.util.List;

/**
 * Removes exerciseItem from superSerieItem in the view model's item list and returns the editor's
 * result.
 */
public final class SuperSerieItemCoroutine extends fh.i_2 implements mh.e_2 {
    public final WorkoutExerciseItem exerciseItem;
    public final WorkoutSuperSerieItem superSerieItem;
    public final WorkoutViewModel viewModel;

    public SuperSerieItemCoroutine(WorkoutViewModel workoutViewModel, WorkoutSuperSerieItem workoutSuperSerieItem, WorkoutExerciseItem workoutExerciseItem, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.superSerieItem = workoutSuperSerieItem;
        this.exerciseItem = workoutExerciseItem;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new SuperSerieItemCoroutine(this.viewModel, this.superSerieItem, this.exerciseItem, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SuperSerieItemCoroutine) create((velvevio.E_2) scope, (dh.e_2) continuation)).invokeSuspend(Zg.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(result);
        WorkoutItemEditor workoutItemEditor = this.viewModel.manager;
        List workoutItems = this.viewModel.workoutItems;
        workoutItemEditor.getClass();
        // Reads workoutItems when the coroutine runs, not when it was created, so it uses the list
        // current at that moment.
        return WorkoutItemEditor.deleteExerciseFromSuperSerie(this.superSerieItem, this.exerciseItem, workoutItems);
    }
}
