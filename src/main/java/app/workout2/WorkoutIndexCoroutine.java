package app.workout2;

import workout.editing.WorkoutItemEditor;

import java.util.List;

/**
 * Removes items according to index through the editor and returns the editor's result.
 */
public final class WorkoutIndexCoroutine extends fh.i_2 implements mh.e_2 {
    public final int index;
    public final WorkoutViewModel viewModel;

    public WorkoutIndexCoroutine(WorkoutViewModel workoutViewModel, int index, dh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.index = index;
    }

    @Override
    public final dh.e_2 create(Object value, dh.e_2 continuation) {
        return new WorkoutIndexCoroutine(this.viewModel, this.index, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkoutIndexCoroutine) create((velvevio.E_2) scope, (dh.e_2) continuation)).invokeSuspend(Zg.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unused = eh.a_2.COROUTINE_SUSPENDED;
        O5.a_2.S1(result);
        WorkoutItemEditor workoutItemEditor = this.viewModel.manager;
        List workoutItems = this.viewModel.workoutItems;
        workoutItemEditor.getClass();
        // index is passed to the editor unchecked; its range rules are enforced only inside
        // removeItemsWithOrder.
        return WorkoutItemEditor.removeItemsWithOrder(this.index, workoutItems);
    }
}
