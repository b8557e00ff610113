/*
 * Resumption state for HealthConnectRepository.readRecords. It stores the resumed result and calls
 * readRecords again, passing null for both leading arguments and itself as the continuation.
 */
package app.healthsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public final HealthConnectRepository host;
    public Object result;
    public int stateBits;

    public FirstStepContinuation(HealthConnectRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits are kept.
        stateBits |= 0x80000000;
        return host.readRecords(null, null, this);
    }
}
