/*
 * State holder for a suspended GuestBookingRemoteSource.fetchRoomStatus: invokeSuspend records the
 * resumed value, flags label with Integer.MIN_VALUE and hands this frame back to fetchRoomStatus
 * to continue.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomStepMContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GuestBookingRemoteSource owner;

    public RoomStepMContinuation(GuestBookingRemoteSource guestBookingRemoteSource, Continuation continuation) {
        super(continuation);
        this.owner = guestBookingRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRoomStatus(null, this);
    }
}
