/*
 * Keeps the suspended state of WorkoutRepository.editWorkoutWithImage. invokeSuspend stores the
 * resumed value in result, sets the sign bit of label to mark a resumption, and calls
 * editWorkoutWithImage again with five nulls and itself. It sets only result and label; the text,
 * value and helper fields are not set here.
 */
package app.workout3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitBookingContinuation extends ContinuationImpl {
    public String firstText;
    public Object firstValue;
    public WorkoutRepository helper;
    public int label;
    public Object result;
    public String secondText;
    public String thirdText;
    public final WorkoutRepository this$0;

    public SubmitBookingContinuation(WorkoutRepository workoutRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = workoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.editWorkoutWithImage(null, null, null, null, null, this);
    }
}
