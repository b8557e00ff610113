/*
 * Continuation object for CalendarActivityRepository.fetchAssociateDate: on resume, invokeSuspend
 * stores the incoming value in result, sets only the sign bit of label by OR-ing, and calls
 * fetchAssociateDate again with null arguments and itself.
 */
package activity.calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationA extends ContinuationImpl {
    public int label;
    public Object result;
    public final CalendarActivityRepository this$0;

    public ContinuationA(CalendarActivityRepository calendarActivityRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = calendarActivityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchAssociateDate(null, null, this);
    }
}
