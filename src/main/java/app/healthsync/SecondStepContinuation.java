/*
 * Resumption state for HealthConnectRepository.aggregateActiveMinutes. It stores the resumed
 * result and calls that method again with null for both leading arguments and itself as the
 * continuation.
 */
package app.healthsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public final HealthConnectRepository host;
    public Object result;
    public int stateBits;

    public SecondStepContinuation(HealthConnectRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the lower bits as they were.
        stateBits |= 0x80000000;
        return host.aggregateActiveMinutes(null, null, this);
    }
}
