/*
 * Continuation for CalendarBookingViewModel.refreshSchedules. On resume it stores the result, sets
 * the sign bit of label, and re-enters refreshSchedules with itself, so the function can tell a
 * resume from a first call.
 */
package app.booking.guest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScheduleFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarBookingViewModel viewModel;

    public ScheduleFlowContinuation(CalendarBookingViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CalendarBookingViewModel.refreshSchedules(this.viewModel, this);
    }
}
