/*
 * Continuation that stores the value it resumes with and re-enters
 * WorkoutEditViewModel.fetchWorkout with itself.
 */
package workout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final WorkoutEditViewModel this$0;
    public WorkoutEditViewModel workoutViewModel;

    public SuspendContinuation(WorkoutEditViewModel workoutEditViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeState before handing this object, with its stored result,
        // back to fetchWorkout.
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.fetchWorkout(this);
    }
}
