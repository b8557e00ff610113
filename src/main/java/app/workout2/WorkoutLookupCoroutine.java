package app.workout2;

import workout.editing.WorkoutItemEditor;

import java.util.List;

/**
 * Adds a new block for workoutId to the view model's item list through the editor and returns
 * whatever the editor produces.
 */
public final class WorkoutLookupCoroutine extends fh.i_2 implements mh.e_2 {
    public final WorkoutViewModel viewModel;
    public final String workoutId;

    public WorkoutLookupCoroutine(WorkoutViewModel workoutViewModel, String workoutId, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.workoutId = workoutId;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new WorkoutLookupCoroutine(this.viewModel, this.workoutId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unlike the state-emitting coroutines, this one returns the editor's result rather than
        // unit.
        return ((WorkoutLookupCoroutine) create((velvevio.E_2) scope, (dh.e_2) continuation)).invokeSuspend(Zg.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(result);
        WorkoutViewModel workoutViewModel = this.viewModel;
        WorkoutItemEditor workoutItemEditor = workoutViewModel.manager;
        List workoutItems = workoutViewModel.workoutItems;
        workoutItemEditor.getClass();
        return WorkoutItemEditor.addNewBlock(this.workoutId, workoutItems);
    }
}
