/*
 * Resume point for OnboardingApi.getOnboardingTasks: it keeps the delivered outcome in result,
 * marks label with its sign bit as resumed, and calls getOnboardingTasks again with itself.
 */
package app.onboarding2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepBContinuation extends ContinuationImpl {
    public final OnboardingApi owner;
    public int label;
    public Object result;

    public StepBContinuation(OnboardingApi onboardingApi, Continuation continuation) {
        super(continuation);
        this.owner = onboardingApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int previousLabel = this.label;
        this.label = previousLabel | Integer.MIN_VALUE;
        return this.owner.getOnboardingTasks(this);
    }
}
