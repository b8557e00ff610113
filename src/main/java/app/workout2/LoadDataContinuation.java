/*
 * Holds the state that WorkoutViewModel.saveWorkout keeps across a suspension. Resuming re-enters
 * that method with this object, so the view model, the two flags and the resume result live in its
 * fields.
 */
package app.workout2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadDataContinuation extends ContinuationImpl {
    public WorkoutViewModel cachedViewModel;
    public boolean isInitial;
    public final WorkoutViewModel viewModel;
    public boolean isForced;
    public int label;
    public Object result;


    public LoadDataContinuation(WorkoutViewModel workoutViewModel, Continuation c) {
        super(c);
        viewModel = workoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object parameter) {
        result = parameter;
        // The sign bit of label is set before re-entering saveWorkout with false, false and this
        // continuation.
        label |= Integer.MIN_VALUE;
        return viewModel.saveWorkout(false, false, this);
    }
}
