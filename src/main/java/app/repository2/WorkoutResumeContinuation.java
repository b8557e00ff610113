/*
 * Carries the suspended state of WorkoutResumeLoader.loadWorkoutResume. When resumed it stores the
 * result, sets the sign bit of state, and re-enters loadWorkoutResume with itself as the
 * continuation argument.
 */
package app.repository2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WorkoutResumeContinuation extends ContinuationImpl {
    public Object result;
    public final WorkoutResumeLoader owner;
    public int state;

    public WorkoutResumeContinuation(WorkoutResumeLoader workoutResumeLoader, Continuation continuation) {
        super(continuation);
        this.owner = workoutResumeLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadWorkoutResume(this);
    }
}
