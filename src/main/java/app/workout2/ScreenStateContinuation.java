/*
 * Holds WorkoutDetailViewModel3.loadWorkout's state between suspensions: the label, a saved view
 * model and the last result. When resumed, it calls loadWorkout again with itself as the
 * continuation.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScreenStateContinuation extends ContinuationImpl {
    public int label;
    public WorkoutDetailViewModel3 savedViewModel;
    public Object result;
    public final WorkoutDetailViewModel3 viewModel;

    public ScreenStateContinuation(WorkoutDetailViewModel3 workoutDetailViewModel3, Continuation continuation) {
        super(continuation);
        this.viewModel = workoutDetailViewModel3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result has to be stored before re-entry, because loadWorkout receives only this
        // object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WorkoutDetailViewModel3.loadWorkout(this.viewModel, this);
    }
}
