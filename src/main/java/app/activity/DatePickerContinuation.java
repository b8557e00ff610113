/*
 * Saved-state object for the suspending CalendarViewModel2.awaitDatePickerDialog. It carries the
 * resume result, a label and saved values across suspensions, and it re-enters that method when
 * resumed.
 */
package app.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of CalendarViewModel2.awaitDatePickerDialog
public final class DatePickerContinuation extends ContinuationImpl {
    // Values kept across suspension points
    public int savedInt;
    public Object result;
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public final CalendarViewModel2 viewModel;

    public DatePickerContinuation(CalendarViewModel2 calendarViewModel2, Continuation continuation) {
        super(continuation);
        this.viewModel = calendarViewModel2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its low bits as they were, then re-enters with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return CalendarViewModel2.awaitDatePickerDialog(this.viewModel, null, null, this);
    }
}
