/*
 * Continuation frame for fetchDeviceIdentity. On resume it stores the result, sets a flag bit and
 * calls fetchDeviceIdentity again with itself.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public int resumeFlags;
    public DeviceIdentityProvider caller;
    public Object result;
    public final DeviceIdentityProvider delegate;

    public ResumableContinuation(DeviceIdentityProvider caller, Continuation completion) {
        super(completion);
        this.delegate = caller;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        // Sets the sign bit of resumeFlags, so 0 becomes Integer.MIN_VALUE, before re-entering the
        // delegate.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.delegate.fetchDeviceIdentity(this);
    }
}
