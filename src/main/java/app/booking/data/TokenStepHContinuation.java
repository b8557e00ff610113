/*
 * Keeps a suspended CalendarRemoteSource.fetchCalendarData call; invokeSuspend writes the resumed
 * value to result, marks label with Integer.MIN_VALUE and re-enters fetchCalendarData with this
 * frame.
 */
package app.booking.data;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenStepHContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CalendarRemoteSource owner;

    public TokenStepHContinuation(CalendarRemoteSource calendarRemoteSource, Continuation continuation) {
        super(continuation);
        this.owner = calendarRemoteSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCalendarData(null, this);
    }
}
