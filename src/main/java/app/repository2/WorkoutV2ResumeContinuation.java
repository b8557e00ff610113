/*
 * Carries the suspended state of WorkoutResumeLoader.loadWorkoutV2Resume. Resumption saves the
 * result, sets the sign bit of state, and calls loadWorkoutV2Resume again, passing this
 * continuation so the loader continues from there.
 */
package app.repository2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkoutV2ResumeContinuation extends ContinuationImpl {
    public Object result;
    public final WorkoutResumeLoader owner;
    public int state;

    public WorkoutV2ResumeContinuation(WorkoutResumeLoader workoutResumeLoader, Continuation continuation) {
        super(continuation);
        this.owner = workoutResumeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadWorkoutV2Resume(this);
    }
}
