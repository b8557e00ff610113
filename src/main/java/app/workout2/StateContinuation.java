/*
 * Continuation that keeps the suspended progress of WorkoutViewModelState.runStateMachine: a state
 * label, a cached owner and the last result.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int stateLabel;
    public WorkoutViewModelState cachedOwner;
    public Object result;
    public final WorkoutViewModelState owner;

    public StateContinuation(WorkoutViewModelState workoutViewModelState, Continuation continuation) {
        super(continuation);
        this.owner = workoutViewModelState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of stateLabel is set before re-entering runStateMachine with this same
        // object, which carries the result.
        this.stateLabel |= Integer.MIN_VALUE;
        return owner.runStateMachine(this);
    }
}
