/*
 * Continuation that resumes CalendarViewModel2.publishState after it suspends: it records the
 * delivered outcome and hands itself back to publishState, which carries on from the step saved in
 * label.
 */
package app.activity;

import java.util.Calendar;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMonthContinuation extends ContinuationImpl {
    public final CalendarViewModel2 viewModel;
    public int label;
    /**
     * Value or failure delivered on resumption, stored before publishState is re-entered so that
     * it can read it.
     */
    public Object result;

    public List items;
    public boolean loading;
    public List logs;
    public Calendar month;
    public String key;
    public MutableStateFlow stateFlow;

    public LoadMonthContinuation(CalendarViewModel2 calendarVM2, Continuation continuation) {
        super(continuation);
        this.viewModel = calendarVM2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspend call
        int previousLabel = this.label;
        this.label = previousLabel | Integer.MIN_VALUE;
        return this.viewModel.publishState(false, null, null, null, this);
    }
}
