/*
 * Carries a suspended BookingCancelRemoteSource.cancelGuestBooking call; on resumption the value
 * goes to result, label gets its sign bit set, and the call restarts with this object as its
 * continuation.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueueStepOContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookingCancelRemoteSource owner;

    public QueueStepOContinuation(BookingCancelRemoteSource bookingCancelRemoteSource, Continuation continuation) {
        super(continuation);
        this.owner = bookingCancelRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.cancelGuestBooking(0, null, this);
    }
}
