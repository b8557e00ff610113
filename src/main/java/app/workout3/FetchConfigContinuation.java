/*
 * Keeps the suspended state of WorkoutProgramsRemoteSource.getProgramItemDetails. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label to mark a resumption, and calls
 * getProgramItemDetails again with 0, two nulls and itself as the continuation.
 */
package app.workout3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchConfigContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WorkoutProgramsRemoteSource this$0;

    public FetchConfigContinuation(WorkoutProgramsRemoteSource workoutProgramsRemoteSource, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutProgramsRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getProgramItemDetails(0, null, null, this);
    }
}
