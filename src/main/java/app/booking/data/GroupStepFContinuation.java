/*
 * Resumption frame for BookingPlacesRepository.fetchMapsAndPlacesBooking: super keeps the caller's
 * continuation, and invokeSuspend saves the incoming value before re-entering the fetch.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupStepFContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BookingPlacesRepository owner;

    public GroupStepFContinuation(BookingPlacesRepository bookingPlacesRepository, Continuation continuation) {
        super(continuation);
        this.owner = bookingPlacesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells the re-entered call that this frame is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMapsAndPlacesBooking(0, this);
    }
}
