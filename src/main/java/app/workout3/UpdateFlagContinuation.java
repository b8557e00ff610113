/*
 * Keeps the suspended state of WorkoutProgramsRemoteSource.updateFavoriteStatus. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label so the call counts as a
 * resumption, and calls updateFavoriteStatus again with null, false and itself as the
 * continuation.
 */
package app.workout3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateFlagContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WorkoutProgramsRemoteSource this$0;

    public UpdateFlagContinuation(WorkoutProgramsRemoteSource workoutProgramsRemoteSource, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutProgramsRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateFavoriteStatus(null, false, this);
    }
}
