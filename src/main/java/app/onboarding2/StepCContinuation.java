/*
 * Resume point for OnboardingApi.getSchedule: it saves the delivered outcome, sets the sign bit of
 * label to flag a resumption, and re-enters getSchedule passing itself as the continuation.
 */
package app.onboarding2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepCContinuation extends ContinuationImpl {
    public final OnboardingApi owner;
    public int label;
    public Object result;

    public StepCContinuation(OnboardingApi onboardingApi, Continuation continuation) {
        super(continuation);
        this.owner = onboardingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int previousLabel = this.label;
        this.label = previousLabel | Integer.MIN_VALUE;
        return this.owner.getSchedule(0, 0, this);
    }
}
