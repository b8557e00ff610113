/*
 * Resumption state for HealthConnectRepository.hasAllPermissions. It keeps a Set and the resumed
 * result, then calls hasAllPermissions again with a null first argument and itself as the
 * continuation.
 */
package app.healthsync;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetContinuation extends ContinuationImpl {
    public final HealthConnectRepository host;
    public Object result;
    public Set items;
    public int stateBits;

    public SetContinuation(HealthConnectRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in 0x80000000 sets only the sign bit and keeps the lower bits.
        stateBits |= 0x80000000;
        return host.hasAllPermissions(null, this);
    }
}
