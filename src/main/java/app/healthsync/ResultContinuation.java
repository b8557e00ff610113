/*
 * Resumption state for HealthConnectRepository.checkAvailability. It stores the resumed result and
 * calls checkAvailability again with itself as the continuation.
 */
package app.healthsync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final HealthConnectRepository host;
    public Object result;
    public int stateBits;

    public ResultContinuation(HealthConnectRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, so the lower bits are unchanged.
        stateBits |= 0x80000000;
        return host.checkAvailability(this);
    }
}
