/*
 * Holds WorkoutExerciseViewModel.loadState's state between suspensions: the label, a saved view
 * model and the last result. When resumed, it calls loadState again with itself as the
 * continuation.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelLoadContinuation extends ContinuationImpl {
    public int label;
    public WorkoutExerciseViewModel savedViewModel;
    public Object result;
    public final WorkoutExerciseViewModel viewModel;

    public ViewModelLoadContinuation(WorkoutExerciseViewModel workoutExerciseViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = workoutExerciseViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored first, because loadState is passed only this object and null as its
        // middle argument.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WorkoutExerciseViewModel.loadState(this.viewModel, null, this);
    }
}
