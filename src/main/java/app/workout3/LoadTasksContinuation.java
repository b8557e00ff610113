/*
 * Keeps the suspended state of WorkoutRepository.getWorkoutTags. invokeSuspend stores the resumed
 * value in result, sets the sign bit of label so the call counts as a resumption, and calls
 * getWorkoutTags again with itself as the only argument.
 */
package app.workout3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTasksContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WorkoutRepository this$0;

    public LoadTasksContinuation(WorkoutRepository workoutRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getWorkoutTags(this);
    }
}
