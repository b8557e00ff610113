/*
 * Continuation for CalendarBookingViewModel.updateSchedules. On resume it keeps the result, sets
 * the sign bit of label, and re-enters updateSchedules with a null second argument and itself, so
 * the function can tell a resume from a first call.
 */
package app.booking.guest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScheduleStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarBookingViewModel viewModel;
    public CalendarBookingViewModel sourceModel;
    public MutableStateFlow stateFlow;

    public ScheduleStateContinuation(CalendarBookingViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CalendarBookingViewModel.updateSchedules(this.viewModel, null, this);
    }
}
