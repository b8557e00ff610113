package app.workout3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchBookingContinuation extends ContinuationImpl {
    public int label;
    public ExercisesBankRepository service;
    public Object result;
    public final ExercisesBankRepository this$0;

    public FetchBookingContinuation(ExercisesBankRepository sessionService, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets fetchExercisesBank recognise this continuation as a resumption and pick up
        // where it suspended.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchExercisesBank(null, this);
    }
}
