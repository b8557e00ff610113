/*
 * Resumption state for HealthConnectRepository.loadResumeHealthData. It has slots for the owning
 * repository, two results, and start and end Instants that are kept across suspensions.
 */
package app.healthsync;

import java.time.Instant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstantContinuation extends ContinuationImpl {
    public final HealthConnectRepository host;
    public HealthConnectRepository owner;
    public Object firstResult;
    public Object secondResult;
    public Instant startInstant;
    public Instant endInstant;
    public int stateBits;

    public InstantContinuation(HealthConnectRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Only secondResult receives the resumed value, and firstResult keeps whatever it held
        // before.
        this.secondResult = result;
        // OR-ing in 0x80000000 sets only the sign bit and keeps the lower bits.
        stateBits |= 0x80000000;
        return host.loadResumeHealthData(this);
    }
}
