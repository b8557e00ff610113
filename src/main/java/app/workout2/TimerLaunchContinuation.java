/*
 * Continuation for WorkoutDetailViewModel2.loadWorkout: on resumption it stores the incoming
 * result and calls loadWorkout again with itself, so that method can pick up at the step recorded
 * in label.
 */
package app.workout2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimerLaunchContinuation extends ContinuationImpl {
    public int label;
    public WorkoutDetailViewModel2 L$0;
    public Object result;
    public final WorkoutDetailViewModel2 this$0;

    public TimerLaunchContinuation(WorkoutDetailViewModel2 workoutDetailViewModel2, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutDetailViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed, so loadWorkout reuses it
        // instead of allocating a new continuation.
        this.label |= Integer.MIN_VALUE;
        return WorkoutDetailViewModel2.loadWorkout(this.this$0, this);
    }
}
