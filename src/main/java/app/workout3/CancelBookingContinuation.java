/*
 * Keeps the suspended state of WorkoutRepository.saveWorkoutFromItems. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label to mark a resumption, and calls
 * saveWorkoutFromItems again with null arguments and itself as the continuation.
 */
package app.workout3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CancelBookingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WorkoutRepository this$0;

    public CancelBookingContinuation(WorkoutRepository workoutRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveWorkoutFromItems(null, null, this);
    }
}
