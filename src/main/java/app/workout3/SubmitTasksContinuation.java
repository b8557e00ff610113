/*
 * Keeps the suspended state of WorkoutRepository.saveWorkoutDetails. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label to mark a resumption, and calls
 * saveWorkoutDetails again with two nulls and itself as the continuation.
 */
package app.workout3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitTasksContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WorkoutRepository this$0;

    public SubmitTasksContinuation(WorkoutRepository workoutRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveWorkoutDetails(null, null, this);
    }
}
