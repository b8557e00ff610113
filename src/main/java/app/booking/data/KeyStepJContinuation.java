/*
 * Paused state for CalendarRemoteSource.fetchScheduleDetails, including a savedText slot for a
 * string kept across the pause; invokeSuspend marks label and re-enters with this frame.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyStepJContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Never written in this class.
     */
    public String savedText;
    public final CalendarRemoteSource owner;

    public KeyStepJContinuation(CalendarRemoteSource calendarRemoteSource, Continuation continuation) {
        super(continuation);
        this.owner = calendarRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchScheduleDetails(0, null, this);
    }
}
