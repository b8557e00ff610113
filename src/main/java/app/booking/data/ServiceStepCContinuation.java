/*
 * Suspended-call frame for BookingRepository.bookActivity, bound to one repository instance
 * through owner; each resumption stores its value in result and re-enters bookActivity with this
 * object.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepCContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookingRepository owner;

    public ServiceStepCContinuation(BookingRepository bookingRepository, Continuation continuation) {
        super(continuation);
        this.owner = bookingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.bookActivity(0, null, null, false, null, this);
    }
}
