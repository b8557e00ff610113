/*
 * Keeps the suspended state of WorkoutRepository.getTemplateWorkoutDetail. invokeSuspend stores
 * the resumed value in result, sets the sign bit of label to mark a resumption, and calls
 * getTemplateWorkoutDetail again with a null argument and itself as the continuation.
 */
package app.workout3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadScheduleContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WorkoutRepository this$0;

    public LoadScheduleContinuation(WorkoutRepository workoutRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTemplateWorkoutDetail(null, this);
    }
}
