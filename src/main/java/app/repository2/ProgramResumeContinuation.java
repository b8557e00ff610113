/*
 * Carries the suspended state of WorkoutResumeLoader.loadProgramResume. On each resumption
 * invokeSuspend saves the result, sets the sign bit of state, and calls loadProgramResume again
 * with this continuation.
 */
package app.repository2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgramResumeContinuation extends ContinuationImpl {
    public Object result;
    public final WorkoutResumeLoader owner;
    public int state;

    public ProgramResumeContinuation(WorkoutResumeLoader workoutResumeLoader, Continuation continuation) {
        super(continuation);
        this.owner = workoutResumeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadProgramResume(this);
    }
}
