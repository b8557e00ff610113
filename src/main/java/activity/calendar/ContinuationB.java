/*
 * Continuation object for CalendarActivityRepository.fetchAssociateMonth: invokeSuspend keeps the
 * resumed value in result, sets the sign bit of label while leaving its other bits unchanged, and
 * re-enters fetchAssociateMonth with a null argument and this object.
 */
package activity.calendar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationB extends ContinuationImpl {
    public int label;
    public CalendarActivityRepository L$0;
    public Object result;
    public final CalendarActivityRepository this$0;

    public ContinuationB(CalendarActivityRepository calendarActivityRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = calendarActivityRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.fetchAssociateMonth(null, this);
    }
}
